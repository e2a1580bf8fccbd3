/*
 * Three plain constants with no fields or behaviour attached.
 */
package app.ui.wallet.higherlimit;

public enum ProlongationOutcome {
    OVERDUE,
    SAME,
    HIGHER
}
