/*
 * Click listener that opens the profile screen of the user the payment request was sent to, using
 * the detail response captured when the listener was built.
 */
package app.payment.request;

import android.view.View;

import com.dalmeto.cash.networking.model.response_payment_request_detail.ResponsePaymentRequestDetail;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.util.Objects;

public final class OpenRecipientProfileClick implements View.OnClickListener {
    public final PaymentRequestDetailActivity activity;
    public final ResponsePaymentRequestDetail detail;

    public OpenRecipientProfileClick(PaymentRequestDetailActivity paymentRequestDetailActivity, ResponsePaymentRequestDetail responsePaymentRequestDetail) {
        this.activity = paymentRequestDetailActivity;
        this.detail = responsePaymentRequestDetail;
    }

    @Override
    public final void onClick(View view) {
        PaymentRequestDetailActivity paymentRequestDetailActivity = this.activity;
        Objects.requireNonNull(paymentRequestDetailActivity);
        // The recipient id is read from the held response on each click.
        // PaymentRequestDetailCallback attaches this listener only when that id is non-zero and
        // the recipient is not marked removed.
        ProfileActivity.start(paymentRequestDetailActivity, this.detail.getSentToId());
    }
}
