/*
 * Row holder for transaction items. It hands the binding's root view to the base holder and keeps
 * the binding so binders can set the child views directly.
 */
package app.loanbook.ui;

import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.FundsFlowItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends BaseViewHolder<TransactionItem> {

    public final FundsFlowItemBinding binding;

    public TransactionViewHolder(FundsFlowItemBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }


}
