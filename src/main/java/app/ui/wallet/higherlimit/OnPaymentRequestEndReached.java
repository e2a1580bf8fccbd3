package app.ui.wallet.higherlimit;

import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads the next payment-request page, launched by the shared-wallet list when it scrolls to its end.
 */
public final class OnPaymentRequestEndReached implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public OnPaymentRequestEndReached(WalletViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    /** Runs the load as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.loadPaymentRequest((Continuation) continuation);
    }
}
