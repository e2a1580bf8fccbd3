/*
 * Single-method callback that hands a LoanHistoryFragment to its implementer.
 */
package app.loanbook.ui;

public interface LoanHistoryCallback {
    void onFragmentReady(LoanHistoryFragment fragment);
}
