/*
 * Holds one store row for the partners list: it keeps the row's binding so the adapter can fill
 * it, and hands the binding's root layout to BaseViewHolder as the item view.
 */
package app.partners;

import app.list.adapter.BaseViewHolder;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import app.ui.binding.ProfileHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LocationViewHolder extends BaseViewHolder<LocationsItem> {
    public final ProfileHeaderBinding binding;

    public LocationViewHolder(ProfileHeaderBinding binding) {
        super(binding.linearLayout);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
