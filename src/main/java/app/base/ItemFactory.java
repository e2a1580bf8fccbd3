package app.base;

import app.market.TransferViewModel;

/**
 * Holds the activity component for TransferViewModel.WalletCallback and declares no methods of its
 * own.
 */
public class ItemFactory implements TransferViewModel.WalletCallback {

    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public ItemFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
