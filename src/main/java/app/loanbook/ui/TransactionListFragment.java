/*
 * Shows the wallet's funds-flow transactions as a paged vertical list. onViewCreated binds the
 * layout and builds an adapter whose click handler opens a payment detail screen. It observes the
 * view model's transaction list to fill the adapter and toggle an empty-state text, and adds an
 * endless scroll listener that asks the view model for the next page. onPageSelected lets a host
 * adjust the list's bottom padding, and has effect only once the binding exists.
 */
package app.loanbook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import app.dialog.EndlessScrollListener;
import app.ui.binding.EmptyStateListBinding;
import app.ui.wallet.higherlimit.FundsFlowEndReached;

import java.util.List;
import java.util.Objects;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionListFragment extends HiltFragmentBaseSecond {

    public TransactionListFragment() {
        // Inflates simple_recyclerview, the layout later bound through EmptyStateListBinding.
        super(R.layout.simple_recyclerview);
    }

    @Override
    public int getTitleRes() {
        return R.string.funds_flow;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EmptyStateListBinding bind = EmptyStateListBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "SimpleRecyclerviewBinding.bind(view)");
        this.binding = bind;
        // The adapter must exist before the observer below is registered, because onChanged reads
        // this.adapter and throws if it is still null.
        TransactionClickHandler clickHandler = new TransactionClickHandler();
        this.adapter = new TransactionAdapter(clickHandler);
        EmptyStateListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerview = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerview, "binding.recyclerView");
        // With clipping off, rows draw through the padding area, including the bottom padding set
        // by onPageSelected, instead of being cut off at its edge.
        recyclerview.setClipToPadding(false);
        // The observer is tied to the view lifecycle owner, so updates stop once this fragment's
        // view is destroyed and each new view adds its own observer.
        getViewModel().getTransactions().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List moneyFlowResponse = (List) value;
                EmptyStateListBinding binding = TransactionListFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View noInformationText = binding.noInformationText;
                Intrinsics.checkNotNullExpressionValue(noInformationText, "binding.noInformationText");
                // 0 is VISIBLE and 8 is GONE: an empty list shows the no-information text, and a
                // non-empty one hides it.
                noInformationText.setVisibility(moneyFlowResponse.isEmpty() ? 0 : 8);
                ListAdapter listAdapter = TransactionListFragment.this.adapter;
                if (listAdapter != null) {
                    // submitList lets the ListAdapter diff the new list against the current one;
                    // null means no completion callback.
                    listAdapter.submitList(moneyFlowResponse, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        });
        EmptyStateListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        TransactionAdapter transactionAdapter = this.adapter;
        if (transactionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(transactionAdapter);
        requireContext();
        // Orientation 1 is vertical and items are not laid out in reverse. The same manager
        // instance is passed to the EndlessScrollListener below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        EmptyStateListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding3.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
        recyclerView2.setLayoutManager(linearLayoutManager);
        EmptyStateListBinding binding4 = this.binding;
        if (binding4 != null) {
            binding4.recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int i) {
                    WalletViewModel viewModel = TransactionListFragment.this.getViewModel();
                    if (!viewModel.getMoneyFlowEnd()) {
                        viewModel.setMoneyFlowPage(viewModel.getMoneyFlowPage() + 1);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FundsFlowPageLoader(viewModel, null));
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onPageSelected(int i) {
        EmptyStateListBinding emptyStateListBinding = this.binding;
        if (emptyStateListBinding != null) {
            if (emptyStateListBinding != null) {
                RecyclerView recyclerview = emptyStateListBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerview, "binding.recyclerView");
                recyclerview.setPadding(recyclerview.getPaddingLeft(), recyclerview.getPaddingTop(), recyclerview.getPaddingRight(), i);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Both fields are set in onViewCreated. Until then they are null, and each use throws an
     * uninitialized-property exception.
     */
    public TransactionAdapter adapter;
    public EmptyStateListBinding binding;
    public static final int INITIAL_PAGE = 0;

    /**
     * Click callback handed to the adapter. For a tapped transaction it builds an explicit Intent
     * for PaymentDetailActivity, lets TransactionExtrasSetter add the transaction id, and starts
     * it from this fragment; requireActivity throws if the fragment is not attached.
     */
    public final class TransactionClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            TransactionItem transactionItem = (TransactionItem) obj;
            Intrinsics.checkNotNullParameter(transactionItem, "it");
            TransactionListFragment transactionListFragment = TransactionListFragment.this;
            int i = TransactionListFragment.INITIAL_PAGE;
            Objects.requireNonNull(transactionListFragment);
            TransactionExtrasSetter extrasSetter = new TransactionExtrasSetter(transactionItem);
            FragmentActivity requireActivity = transactionListFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Intent intent = new Intent(requireActivity, PaymentDetailActivity.class);
            extrasSetter.invoke(intent);
            transactionListFragment.startActivity(intent, null);
            return Unit.INSTANCE;
        }

        public TransactionClickHandler() {
            super(1);
        }
    }
}
