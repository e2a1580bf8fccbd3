/*
 * An immutable list row for a wallet. text and id are required, balance may be null, and
 * hasOverdue is a flag. It serves as a SelectableItem, and its equals over all four fields is what
 * WalletItemDiffCallback's content check sees.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class WalletListItem implements SelectableItem {
    public final CharSequence text;
    public final String id;
    public final Double balance;
    public final boolean hasOverdue;

    public WalletListItem(CharSequence text, String id, Double balance, boolean hasOverdue) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        this.text = text;
        this.id = id;
        this.balance = balance;
        this.hasOverdue = hasOverdue;
    }

    // Kotlin default-argument constructor; a defaulted balance stays null
    public WalletListItem(CharSequence text, String id, Double balance, boolean hasOverdue, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        // Bit 8 resets hasOverdue to false. With defaults 12, balance and hasOverdue both take
        // their defaults, null and false.
        boolean resolvedHasOverdue = (defaults & 8) != 0 ? false : hasOverdue;
        this.text = text;
        this.id = id;
        this.balance = (defaults & 4) != 0 ? null : balance;
        this.hasOverdue = resolvedHasOverdue;
    }

    @Override
    public boolean equals(Object other) {
        // Text is compared with equals on CharSequence, so two texts with the same characters but
        // different CharSequence types may not match.
        return (other instanceof WalletListItem) &&
                Intrinsics.areEqual(this.text, ((WalletListItem) other).text) &&
                Intrinsics.areEqual(this.id, ((WalletListItem) other).id) &&
                Intrinsics.areEqual(this.balance, ((WalletListItem) other).balance) &&
                this.hasOverdue == ((WalletListItem) other).hasOverdue;
    }

    @Override
    public int hashCode() {
        // A null balance hashes as 0, and hasOverdue adds 1 or 0 to the last term.
        return (((((text.hashCode() * 31) + id.hashCode()) * 31) + (balance != null ? balance.hashCode() : 0)) * 31) + (hasOverdue ? 1 : 0);
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "WalletListItem(text=" + text + ", id=" + id + ", balance=" + balance + ", hasOverdue=" + hasOverdue + ")";
    }
}
