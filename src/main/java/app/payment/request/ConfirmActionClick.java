/*
 * Handles the confirm button on the payment request detail screen. It opens a password LoginDialog
 * whose submitted password goes to CancelPasswordSubmitHandler, which sends the cancel-wallet
 * request, with DismissNoOpAction as the fourth argument.
 */
package app.payment.request;

import android.view.View;

import app.dialog.LoginDialog;

import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.util.Objects;

public final class ConfirmActionClick implements View.OnClickListener {
    public final PaymentRequestDetailActivity activity;

    public ConfirmActionClick(PaymentRequestDetailActivity paymentRequestDetailActivity) {
        this.activity = paymentRequestDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentRequestDetailActivity paymentRequestDetailActivity = this.activity;
        PaymentRequestPresenter presenter = paymentRequestDetailActivity.presenter;
        long requestId = paymentRequestDetailActivity.requestId;
        // A null presenter throws here; a request id of -1 means no dialog opens.
        Objects.requireNonNull(presenter);
        if (requestId != -1L) {
            new LoginDialog(presenter.context, new CancelPasswordSubmitHandler(presenter), "", DismissNoOpAction.INSTANCE).dialog.show();
        }
    }
}
