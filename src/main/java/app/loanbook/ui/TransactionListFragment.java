package app.loanbook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * Funds-flow page: a paged transaction list with an empty-state text and tap-through to payment
 * details.
 */
public final class TransactionListFragment extends HiltFragmentBaseSecond {

    public TransactionListFragment() {
        super(R.layout.simple_recyclerview);
    }

    @Override
    public int getTitleRes() {
        return R.string.funds_flow;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        f0.s.b.k.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EmptyStateListBinding bind = EmptyStateListBinding.bind(view);
        f0.s.b.k.e(bind, "SimpleRecyclerviewBinding.bind(view)");
        // Binding is stored before the adapter and observer are set up, since both read it through
        // the field.
        this.binding = bind;
        TransactionClickHandler clickHandler = new TransactionClickHandler();
        this.adapter = new TransactionAdapter(clickHandler);
        EmptyStateListBinding binding = this.binding;
        if (binding == null) {
            f0.s.b.k.l("binding");
            throw null;
        }
        RecyclerView recyclerview = binding.recyclerView;
        f0.s.b.k.e(recyclerview, "binding.recyclerView");
        // Lets rows scroll into the bottom padding that onPageSelected sets.
        recyclerview.setClipToPadding(false);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // start again with a new one.
        getViewModel().moneyFlowLiveData.f(getViewLifecycleOwner(), new a0.q.j0_2() {
            @Override
            public void onChanged(Object value) {
                List moneyFlowResponse = (List) value;
                EmptyStateListBinding binding = TransactionListFragment.this.binding;
                if (binding == null) {
                    f0.s.b.k.l("binding");
                    throw null;
                }
                View noInformationText = binding.noInformationText;
                f0.s.b.k.e(noInformationText, "binding.noInformationText");
                // The empty-state text is VISIBLE only for an empty list and GONE otherwise; the
                // list is still handed to the adapter.
                noInformationText.setVisibility(moneyFlowResponse.isEmpty() ? 0 : 8);
                a0.x.b.t listAdapter = TransactionListFragment.this.adapter;
                if (listAdapter != null) {
                    listAdapter.a_4.b(moneyFlowResponse, null);
                } else {
                    f0.s.b.k.l("adapter");
                    throw null;
                }
            }
        });
        EmptyStateListBinding binding2 = this.binding;
        if (binding2 == null) {
            f0.s.b.k.l("binding");
            throw null;
        }
        RecyclerView recyclerView = binding2.recyclerView;
        f0.s.b.k.e(recyclerView, "binding.recyclerView");
        TransactionAdapter transactionAdapter = this.adapter;
        if (transactionAdapter == null) {
            f0.s.b.k.l("adapter");
            throw null;
        }
        recyclerView.setAdapter(transactionAdapter);
        requireContext();
        // Vertical and not reversed; the same manager is given to the endless scroll listener
        // below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        EmptyStateListBinding binding3 = this.binding;
        if (binding3 == null) {
            f0.s.b.k.l("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding3.recyclerView;
        f0.s.b.k.e(recyclerView2, "binding.recyclerView");
        recyclerView2.setLayoutManager(linearLayoutManager);
        EmptyStateListBinding binding4 = this.binding;
        if (binding4 != null) {
            // Loads the next funds-flow page as the user nears the end of the list.
            binding4.recyclerView.h(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int i) {
                    WalletViewModel viewModel = TransactionListFragment.this.getViewModel();
                    // Once the view model marks the flow exhausted, no more pages are requested
                    // and the page counter stops growing.
                    if (!viewModel.moneyFlowExhausted) {
                        // The page is advanced before the load is launched; the listener's own
                        // page argument is not used.
                        viewModel.moneyFlowPage++;
                        f.o.a.a.i.P(a0.h.b.e.J(viewModel), null, null, new FundsFlowEndReached(viewModel, null), 3, null);
                    }
                }
            });
        } else {
            f0.s.b.k.l("binding");
            throw null;
        }
    }

    /**
     * Applies the given value as bottom padding; before the view is created the binding is null
     * and nothing happens.
     */
    @Override
    public void onPageSelected(int i) {
        EmptyStateListBinding emptyStateListBinding = this.binding;
        if (emptyStateListBinding != null) {
            if (emptyStateListBinding != null) {
                RecyclerView recyclerview = emptyStateListBinding.recyclerView;
                f0.s.b.k.e(recyclerview, "binding.recyclerView");
                // Left, top and right padding are kept; only the bottom changes.
                recyclerview.setPadding(recyclerview.getPaddingLeft(), recyclerview.getPaddingTop(), recyclerview.getPaddingRight(), i);
                return;
            }
            f0.s.b.k.l("binding");
            throw null;
        }
    }

    public TransactionAdapter adapter;
    public EmptyStateListBinding binding;
    public static final int INITIAL_PAGE = 0;

    /**
     * Opens the payment details for the tapped transaction, passing its id under "key_id".
     */
    public final class TransactionClickHandler extends f0.s.b.l implements f0.s.a.l {
        @Override
        public Object g(Object obj) {
            TransactionItem transactionItem = (TransactionItem) obj;
            f0.s.b.k.f(transactionItem, "it");
            TransactionListFragment transactionListFragment = TransactionListFragment.this;
            int i = TransactionListFragment.INITIAL_PAGE;
            Objects.requireNonNull(transactionListFragment);
            TransactionExtrasSetter extrasSetter = new TransactionExtrasSetter(transactionItem);
            a0.m.b.d requireActivity = transactionListFragment.requireActivity();
            f0.s.b.k.e(requireActivity, "requireActivity()");
            Intent intent = new Intent(requireActivity, PaymentDetailActivity.class);
            extrasSetter.g(intent);
            // A null options bundle starts the activity with default transitions.
            transactionListFragment.startActivity(intent, null);
            return f0.n.a;
        }

        public TransactionClickHandler() {
            super(1);
        }
    }
}
