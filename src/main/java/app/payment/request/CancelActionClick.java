/*
 * Handles the cancel button on the payment request detail screen by asking for the password in a
 * LoginDialog. The entered password goes to PasswordSubmitHandler, which sends an approve-wallet
 * call, and CancelNoOpAction is passed as the dialog's fourth argument.
 */
package app.payment.request;

import android.view.View;

import app.dialog.LoginDialog;

import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.util.Objects;

public final class CancelActionClick implements View.OnClickListener {
    public final PaymentRequestDetailActivity activity;

    public CancelActionClick(PaymentRequestDetailActivity paymentRequestDetailActivity) {
        this.activity = paymentRequestDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentRequestDetailActivity paymentRequestDetailActivity = this.activity;
        PaymentRequestPresenter presenter = paymentRequestDetailActivity.presenter;
        long requestId = paymentRequestDetailActivity.requestId;
        // A null presenter throws here; a request id of -1 marks no loaded request, and then no
        // dialog opens.
        Objects.requireNonNull(presenter);
        if (requestId != -1L) {
            new LoginDialog(presenter.context, new PasswordSubmitHandler(presenter), "", CancelNoOpAction.INSTANCE).dialog.show();
        }
    }
}
