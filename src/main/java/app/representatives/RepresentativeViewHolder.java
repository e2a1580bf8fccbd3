/*
 * Holds one representative row in a list and keeps its swipe item binding, so the adapter can
 * reach the row's views. The binding's root view becomes the holder's item view.
 */
package app.representatives;

import com.dalmeto.cash.networking.model.representative.Representative;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.SwipeItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RepresentativeViewHolder extends BaseViewHolder<Representative> {
    public final SwipeItemBinding binding;

    public RepresentativeViewHolder(SwipeItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
