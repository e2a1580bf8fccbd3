/*
 * Listens for a confirm alert's result and, only on CONFIRM, ends the payment request detail
 * screen with RESULT_OK (-1); any other result leaves the screen open.
 */
package app.payment.request;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.util.Objects;

public final class ConfirmResultCallback implements OnResultListener {
    public final PaymentRequestDetailActivity activity;

    public ConfirmResultCallback(PaymentRequestDetailActivity paymentRequestDetailActivity) {
        this.activity = paymentRequestDetailActivity;
    }

    @Override
    public final void onResult(ConfirmType confirmType) {
        PaymentRequestDetailActivity paymentRequestDetailActivity = this.activity;
        // The null check runs before the result is examined, so a missing activity throws even for
        // a non-confirm result.
        Objects.requireNonNull(paymentRequestDetailActivity);
        if (confirmType == ConfirmType.CONFIRM) {
            paymentRequestDetailActivity.setResult(-1);
            paymentRequestDetailActivity.finish();
        }
    }
}
