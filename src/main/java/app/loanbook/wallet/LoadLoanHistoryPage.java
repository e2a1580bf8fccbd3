package app.loanbook.wallet;

import app.ui.wallet.higherlimit.LoanHistoryEndReached;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads the next loan-history page, launched by the loan list when it scrolls to its end.
 */
public final class LoadLoanHistoryPage implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;

    public LoadLoanHistoryPage(WalletViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    /** Runs the load as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new LoanHistoryEndReached(viewModel).load((Continuation) continuation);
    }
}
