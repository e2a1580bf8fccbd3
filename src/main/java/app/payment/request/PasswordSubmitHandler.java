/*
 * Takes the password from the LoginDialog, shows the loading state and queues an approve-wallet
 * request with that password and the presenter's timeout. PaymentActionCallback handles the result
 * and can create this handler again after a password error.
 */
package app.payment.request;

import com.dalmeto.cash.networking.model.ResponsePaymentActions.RequestPaymentAction;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordSubmitHandler implements Function1 {
    public final PaymentRequestPresenter presenter;

    public PasswordSubmitHandler(PaymentRequestPresenter paymentRequestPresenter) {
        this.presenter = paymentRequestPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentRequestPresenter paymentRequestPresenter = this.presenter;
        String str = (String) obj;
        ((PaymentRequestDetailActivity) paymentRequestPresenter.view).showLoading();
        RequestPaymentAction requestPaymentAction = new RequestPaymentAction(str, paymentRequestPresenter.timeoutMillis);
        paymentRequestPresenter.repository.userApproveWallet(requestPaymentAction).enqueue(new PaymentActionCallback(paymentRequestPresenter));
        return Unit.INSTANCE;
    }
}
