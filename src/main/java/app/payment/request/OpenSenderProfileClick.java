/*
 * Click listener that opens the profile screen of the user who sent the payment request, using the
 * detail response captured when the listener was built.
 */
package app.payment.request;

import android.view.View;

import com.dalmeto.cash.networking.model.response_payment_request_detail.ResponsePaymentRequestDetail;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.util.Objects;

public final class OpenSenderProfileClick implements View.OnClickListener {
    public final PaymentRequestDetailActivity activity;
    public final ResponsePaymentRequestDetail detail;

    public OpenSenderProfileClick(PaymentRequestDetailActivity paymentRequestDetailActivity, ResponsePaymentRequestDetail responsePaymentRequestDetail) {
        this.activity = paymentRequestDetailActivity;
        this.detail = responsePaymentRequestDetail;
    }

    @Override
    public final void onClick(View view) {
        PaymentRequestDetailActivity paymentRequestDetailActivity = this.activity;
        Objects.requireNonNull(paymentRequestDetailActivity);
        // PaymentRequestDetailCallback attaches this only when the sender id is non-zero and
        // differs from the signed-in user's id, so tapping your own name never gets here.
        ProfileActivity.start(paymentRequestDetailActivity, this.detail.getSentFromId());
    }
}
