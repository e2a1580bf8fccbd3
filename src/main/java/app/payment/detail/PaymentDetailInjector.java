/*
 * Injection entry point that supplies dependencies to a PaymentDetailActivity;
 * PaymentDetailBaseActivity calls it once, from its first onCreate.
 */
package app.payment.detail;

import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;

public interface PaymentDetailInjector {
    void injectActivity(PaymentDetailActivity paymentDetailActivity);
}
