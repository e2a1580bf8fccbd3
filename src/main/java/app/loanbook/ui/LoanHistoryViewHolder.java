/*
 * Row holder for loan history items. It passes the binding's root view to the base holder and
 * keeps the binding so the adapter can reach the child views.
 */
package app.loanbook.ui;

import com.dalmeto.cash.networking.model.response_loan_application.LoanHistoryItem;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.ItemLoanBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoanHistoryViewHolder extends BaseViewHolder<LoanHistoryItem> {

    public final ItemLoanBinding binding;

    public LoanHistoryViewHolder(ItemLoanBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;

    }

}
