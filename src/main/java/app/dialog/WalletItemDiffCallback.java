/*
 * Tells a list differ how to match items: by id for identity and by equals for content. A
 * WalletListItem whose fields change but whose id stays the same is therefore reported as changed,
 * not as removed and added.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class WalletItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        Identifiable identifiable2 = (Identifiable) newItem;
        Intrinsics.checkNotNullParameter(identifiable, "oldItem");
        Intrinsics.checkNotNullParameter(identifiable2, "newItem");
        // Ids are compared with equals, so two items whose ids are equal strings match even when
        // they are different objects.
        return Intrinsics.areEqual(identifiable2.getId(), identifiable.getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        Identifiable identifiable2 = (Identifiable) newItem;
        Intrinsics.checkNotNullParameter(identifiable, "oldItem");
        Intrinsics.checkNotNullParameter(identifiable2, "newItem");
        // For WalletListItem this compares text, id, balance and hasOverdue, so a change in
        // balance alone marks the item as changed.
        return Intrinsics.areEqual(identifiable, identifiable2);
    }
}
