/*
 * Adapts TransferViewModel.ViewModelFactory to ViewModelProvider.Factory. It captures the profile
 * id, user name, session token and locale up front and hands them to createTransferViewModel
 * whenever the provider asks for a model.
 */
package app.market;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {
    public final TransferViewModel.ViewModelFactory delegate;
    public final long profileId;
    public final String userName;
    public final String sessionToken;
    public final String locale;

    public PaymentViewModelFactory(TransferViewModel.ViewModelFactory delegate,
                            long profileId,
                            String userName,
                            String sessionToken,
                            String locale){
        this.delegate = delegate;
        this.profileId = profileId;
        this.userName = userName;
        this.sessionToken = sessionToken;
        this.locale = locale;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass only goes through the null check; the result is cast unchecked to T, so this
        // factory should only be asked for TransferViewModel.
        return (T) this.delegate.createTransferViewModel(
                profileId, userName, sessionToken, locale
        );
    }
}
