/*
 * Holds the subcategory row binding so the adapter can reach its views; the binding's root becomes
 * the holder's item view.
 */
package app.loanbook.ui;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.ItemPiechartSubcategoryBinding;
import com.dalmeto.cash.networking.model.loanbook.SubcategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryViewHolder extends BaseViewHolder<SubcategoryItem> {
    public final ItemPiechartSubcategoryBinding binding;

    public SubcategoryViewHolder(ItemPiechartSubcategoryBinding itemPiechartSubcategoryBinding) {
        // binding.root is read before the null check, so a null binding fails there with a
        // NullPointerException.
        super(itemPiechartSubcategoryBinding.root);
        Intrinsics.checkNotNullParameter(itemPiechartSubcategoryBinding, "binding");
        this.binding = itemPiechartSubcategoryBinding;
    }
}
