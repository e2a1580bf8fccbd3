/*
 * Endless-scroll listener for SharedWalletsFragment. When the list nears its end, it asks the
 * fragment's WalletViewModel for the next page of payment requests, using the view model's page
 * counter and end flag.
 */
package app.loanbook.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.EndlessScrollListener;
import app.ui.wallet.higherlimit.OnPaymentRequestEndReached;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WalletLoadMoreListener extends EndlessScrollListener {
    public final SharedWalletsFragment fragment;

    public WalletLoadMoreListener(SharedWalletsFragment sharedWalletsFragment, LinearLayoutManager linearLayoutManager, LinearLayoutManager linearLayoutManager2) {
        // Only the second layout manager is handed to EndlessScrollListener.
        super(linearLayoutManager2);
        this.fragment = sharedWalletsFragment;
    }

    @Override
    public void onLoadMore(int i) {
        WalletViewModel viewModel = this.fragment.getViewModel();
        // Once the view model's end flag is set, further scrolling neither advances the page nor
        // starts a job. Otherwise the page counter goes from n to n+1 before the
        // OnPaymentRequestEndReached coroutine is launched in the view model's scope.
        if (!viewModel.getPaymentRequestEnd()) {
            viewModel.setPaymentRequestPage(viewModel.getPaymentRequestPage() + 1);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnPaymentRequestEndReached(viewModel, null));
        }
    }
}
