/*
 * Gives list items an id, which WalletItemDiffCallback compares with equals.
 */
package app.dialog;

public interface Identifiable {
    int DEFAULT_ID = 0;

    Object getId();
}
