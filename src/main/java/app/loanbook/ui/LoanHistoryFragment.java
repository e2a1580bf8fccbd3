/*
 * Shows a paged loan history list inside a wallet fragment, fed by the shared WalletViewModel.
 * onViewCreated binds the layout and builds the adapter with a click handler that opens an item's
 * leaflet. It then observes the view model's history LiveData to refill the list and toggle an
 * empty-state text. An endless scroll listener asks the view model for further pages until it
 * reports the end. onPageSelected can run before the view exists and then does nothing.
 */
package app.loanbook.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EndlessScrollListener;
import app.loanbook.wallet.LoadLoanHistoryPage;
import app.ui.binding.SimpleRecyclerviewBinding;
import app.ui.profile2.AppUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_loan_application.LoanHistoryItem;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class LoanHistoryFragment extends HiltBaseWalletFragment {
    /**
     * Both fields stay null until onViewCreated sets them. The null checks below turn an early
     * read into an UninitializedPropertyAccessException.
     */
    public SimpleRecyclerviewBinding binding;
    public LoanHistoryAdapter adapter;

    public LoanHistoryFragment() {
        super(R.layout.simple_recyclerview);
    }

    /**
     * Only the bottom padding is replaced, and the other three sides are reread so they are kept.
     * When called before onViewCreated, the method returns without effect.
     */
    @Override
    public void onPageSelected(int bottomPadding) {
        SimpleRecyclerviewBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SimpleRecyclerviewBinding bound = SimpleRecyclerviewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "SimpleRecyclerviewBinding.bind(view)");
        this.binding = bound;
        // A click opens the item's leaflet only when the path is non-null and non-empty. Otherwise
        // it does nothing.
        adapter = new LoanHistoryAdapter(item -> {
            Intrinsics.checkNotNullParameter(item, "it");
            String leafletPath = item.getLeafletPath();
            if (leafletPath != null && leafletPath.length() != 0) {
                AppUtils.getInstance().openUrl(requireContext(), item.getLeafletPath());
            }
            return Unit.INSTANCE;
        });
        SimpleRecyclerviewBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding1.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // With clipping off, rows scroll through the bottom padding that onPageSelected adds,
        // instead of being cut off at its edge.
        recyclerView.setClipToPadding(false);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // empty-state text is VISIBLE (0) for an empty list and GONE (8) otherwise, and the list
        // is always handed to the adapter for diffing.
        getViewModel().getLoanHistory().observe(getViewLifecycleOwner(), new Observer<List<LoanHistoryItem>>() {
            @Override
            public void onChanged(List<LoanHistoryItem> list) {
                SimpleRecyclerviewBinding current = LoanHistoryFragment.this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View noInformationText = current.noInformationText;
                Intrinsics.checkNotNullExpressionValue(noInformationText, "binding.noInformationText");
                noInformationText.setVisibility(list.isEmpty() ? 0 : 8);
                LoanHistoryAdapter currentAdapter = LoanHistoryFragment.this.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                currentAdapter.submitList(list);
            }
        });
        SimpleRecyclerviewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
        LoanHistoryAdapter adapter1 = adapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(adapter1);
        // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        SimpleRecyclerviewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView3 = binding3.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerView");
        recyclerView3.setLayoutManager(manager);
        SimpleRecyclerviewBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The page number passed in is not used. Paging relies on the view model's own counter
        // instead: it is raised by one and a LoadLoanHistoryPage job runs in the view model's
        // scope. Once getLoanHistoryEnd returns true, further scroll events load nothing.
        binding4.recyclerView.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page) {
                WalletViewModel model = LoanHistoryFragment.this.getViewModel();
                if (!model.getLoanHistoryEnd()) {
                    model.setLoanHistoryPage(model.getLoanHistoryPage() + 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadLoanHistoryPage(model, null));
                }
            }
        });
    }

    /**
     * String resource used as this page's title.
     */
    @Override
    public int getTitleRes() {
        return R.string.loan_history;
    }
}
