/*
 * Receives the password typed into the dialog and shows the loading state. It then queues a
 * reject-wallet request with the password and the presenter's timeout, and RejectActionCallback
 * handles the reply.
 */
package app.payment.request;

import com.dalmeto.cash.networking.model.ResponsePaymentActions.RequestPaymentAction;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RejectPasswordSubmitHandler implements Function1 {
    public final PaymentRequestPresenter presenter;

    public RejectPasswordSubmitHandler(PaymentRequestPresenter paymentRequestPresenter) {
        this.presenter = paymentRequestPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentRequestPresenter paymentRequestPresenter = this.presenter;
        // The argument must be a String; anything else throws ClassCastException.
        String str = (String) obj;
        ((PaymentRequestDetailActivity) paymentRequestPresenter.view).showLoading();
        RequestPaymentAction requestPaymentAction = new RequestPaymentAction(str, paymentRequestPresenter.timeoutMillis);
        paymentRequestPresenter.repository.userRejectWallet(requestPaymentAction).enqueue(new RejectActionCallback(paymentRequestPresenter));
        return Unit.INSTANCE;
    }
}
