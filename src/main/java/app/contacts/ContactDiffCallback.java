package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Diff rules for ContactItem lists submitted to ContactsAdapter.
 */
public final class ContactDiffCallback extends DiffUtil.ItemCallback {
    // Items of different classes never have the same contents. equals leaves out accountType and
    // repStatus, which the row shows, so they are compared here too.
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass())) ? Intrinsics.areEqual(oldItem, newItem) && ((ContactItem)oldItem).getAccountType() == ((ContactItem)newItem).getAccountType() && ((ContactItem)oldItem).getRepStatus() == ((ContactItem)newItem).getRepStatus() : false;
    }

    /**
     * Identity is the user id alone, so a contact whose other fields change is updated in place;
     * both arguments must be ContactItem or the cast throws.
     */
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return ((ContactItem)oldItem).getUserId() == ((ContactItem)newItem).getUserId();
    }

    public ContactDiffCallback() {
    }
}
