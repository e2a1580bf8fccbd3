/*
 * Reacts to a ConfirmAlertDialog result by finishing the bound payment request detail activity
 * with result code -1 when the user confirms, and ignores every other ConfirmType.
 */
package app.payment.request;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.util.Objects;

/**
 * Closes the detail screen after a confirmed dialog, with RESULT_OK as ConfirmResultCallback does,
 * so the caller's list refreshes.
 */
public final class FinishOnConfirmCallback implements OnResultListener {
    public final PaymentRequestDetailActivity activity;

    public FinishOnConfirmCallback(PaymentRequestDetailActivity paymentRequestDetailActivity) {
        this.activity = paymentRequestDetailActivity;
    }

    @Override
    public final void onResult(ConfirmType confirmType) {
        PaymentRequestDetailActivity paymentRequestDetailActivity = this.activity;
        // requireNonNull runs first, so a missing activity fails even when the result is not
        // CONFIRM.
        Objects.requireNonNull(paymentRequestDetailActivity);
        if (confirmType == ConfirmType.CONFIRM) {
            // setResult has to come before finish for the code to reach the calling activity.
            paymentRequestDetailActivity.setResult(-1);
            paymentRequestDetailActivity.finish();
        }
    }
}
