package app.loanbook.ui;

import app.ui.wallet.higherlimit.FundsFlowEndReached;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads the next money-flow page, launched by the transaction list when it scrolls to its end.
 */
public final class FundsFlowPageLoader implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public FundsFlowPageLoader(WalletViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    /** Runs the load as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new FundsFlowEndReached(viewModel).load((Continuation) continuation);
    }
}
