/*
 * Builds TransferViewModel instances, combining the caller's wallet id and texts with dependencies
 * from the app and activity scopes.
 */
package app.base;

import app.market.TransferViewModel;

public class ItemFactory implements TransferViewModel.WalletCallback, TransferViewModel.ViewModelFactory {

    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public ItemFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

    @Override
    public TransferViewModel createTransferViewModel(long walletId, String myWalletText, String quadaFenText, String amdText) {
        // The app component is reached through the retained component and supplies the REST API
        // and Gson; the profile repository comes from this ActivityCImpl provider.
        AppComponent component = provider.activityRetained.appComponent;
        return new TransferViewModel(component.getRestApi(), provider.profileRepository(), component.getGson(), walletId, myWalletText, quadaFenText, amdText);
    }
}
