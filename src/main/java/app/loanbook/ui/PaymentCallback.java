/*
 * Single-method callback that hands a StoreOverviewFragment to its implementer.
 */
package app.loanbook.ui;

public interface PaymentCallback {
    void onPaymentSelected(StoreOverviewFragment fragment);
}
