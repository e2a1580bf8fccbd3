package app.ui.wallet.higherlimit;

import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads the next representatives page, launched by the representatives list when it scrolls to its end.
 */
public final class OnReprEndReached implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public OnReprEndReached(WalletViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    /** Runs the load as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.loadRepresentatives((Continuation) continuation);
    }
}
