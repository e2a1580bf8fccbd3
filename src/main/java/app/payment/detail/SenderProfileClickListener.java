/*
 * Opens the sender's profile from the payment detail screen by starting ProfileActivity with the
 * senderId from the response captured at construction.
 */
package app.payment.detail;

import android.view.View;

import com.dalmeto.cash.networking.model.response_payment_detail.ResponsePaymentDetail;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;

import java.util.Objects;

public final class SenderProfileClickListener implements View.OnClickListener {
    public final PaymentDetailActivity activity;
    public final ResponsePaymentDetail detail;

    public SenderProfileClickListener(PaymentDetailActivity paymentDetailActivity, ResponsePaymentDetail responsePaymentDetail) {
        this.activity = paymentDetailActivity;
        this.detail = responsePaymentDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentDetailActivity paymentDetailActivity = this.activity;
        Objects.requireNonNull(paymentDetailActivity);
        // PaymentDetailCallback attaches this only for senders who are not removed, have a
        // non-zero id and are not the logged-in user.
        ProfileActivity.start(paymentDetailActivity, this.detail.getSenderId());
    }
}
