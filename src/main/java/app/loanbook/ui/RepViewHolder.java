/*
 * Row holder for representative items. It passes the binding's root to the base holder and keeps
 * the binding for direct access to the child views.
 */
package app.loanbook.ui;

import com.dalmeto.cash.networking.model.loanbook.RepItem;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.AccountItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RepViewHolder extends BaseViewHolder<RepItem> {

    public final AccountItemBinding binding;

    public RepViewHolder(AccountItemBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;

    }

}
