/*
 * DiffUtil item callback for User lists: the user id decides whether two entries are the same
 * item, and User's equals decides whether their contents match.
 */
package app.profile;

import com.dalmeto.cash.user.User;

public final class UserDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than User.
        User oldItem2 = (User) oldItem;
        User newItem2 = (User) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");

        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem2, newItem2);
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        User oldItem2 = (User) oldItem;
        User newItem2 = (User) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");

        // Entries with equal ids count as the same item even when other fields differ; DiffUtil
        // then calls areContentsTheSame to decide whether to rebind.
        return oldItem2.getUserId() == newItem2.getUserId();
    }
}
