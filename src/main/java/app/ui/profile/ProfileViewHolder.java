/*
 * Row holder for the profile chooser. It keeps the inflated ItemProfileBinding so ProfileAdapter
 * can reach the row's image, name, nickname and radio button without further lookups. The
 * binding's root becomes the item view.
 */
package app.ui.profile;

import app.ui.binding.ItemProfileBinding;
import app.list.adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewHolder extends BaseViewHolder<ProfileItem> {
    public final ItemProfileBinding binding;

    public ProfileViewHolder(ItemProfileBinding itemProfileBinding) {
        super(itemProfileBinding.root);
        Intrinsics.checkNotNullParameter(itemProfileBinding, "binding");
        this.binding = itemProfileBinding;
    }
}
