/*
 * Opens the recipient's profile from the payment detail screen by starting ProfileActivity with
 * the userId from the response captured at construction.
 */
package app.payment.detail;

import android.view.View;

import com.dalmeto.cash.networking.model.response_payment_detail.ResponsePaymentDetail;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;

import java.util.Objects;

public final class RecipientProfileClickListener implements View.OnClickListener {
    public final PaymentDetailActivity activity;
    public final ResponsePaymentDetail detail;

    public RecipientProfileClickListener(PaymentDetailActivity paymentDetailActivity, ResponsePaymentDetail responsePaymentDetail) {
        this.activity = paymentDetailActivity;
        this.detail = responsePaymentDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentDetailActivity paymentDetailActivity = this.activity;
        Objects.requireNonNull(paymentDetailActivity);
        // The id comes from the detail stored when the listener was built, so later responses do
        // not change where this link goes.
        ProfileActivity.start(paymentDetailActivity, this.detail.getUserId());
    }
}
