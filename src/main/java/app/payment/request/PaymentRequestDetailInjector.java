/*
 * Injection entry point that PaymentRequestDetailBase calls once to fill the detail activity's
 * dependencies.
 */
package app.payment.request;

import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

public interface PaymentRequestDetailInjector {
    void inject(PaymentRequestDetailActivity paymentRequestDetailActivity);
}
