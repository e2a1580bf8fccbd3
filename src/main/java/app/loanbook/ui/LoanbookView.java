/*
 * Declares one method for handing a TransactionListFragment to an implementer.
 */
package app.loanbook.ui;

public interface LoanbookView {
    void attachFragment(TransactionListFragment transactionListFragment);
}
