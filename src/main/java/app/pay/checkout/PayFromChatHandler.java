package app.pay.checkout;

import com.dalmeto.cash.networking.model.pay_from_chat.RequestPayFromChat;
import com.dalmeto.cash.ui.pay.PayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayFromChatHandler implements Function1 {
    public final PaymentPresenter owner;

    public PayFromChatHandler(PaymentPresenter owner) {
        this.owner = owner;
    }

    /**
     * Sends payFromChat with the pending fields plus the given status token. When the view is
     * gone, nothing is sent.
     */
    @Override
    public final Object invoke(Object o) {
        PaymentPresenter presenter = owner;
        String statusToken = (String) o;
        PaymentPresenter.PaymentView paymentView = presenter.view;
        if (paymentView != null) {
            ((PayActivity) paymentView).progressView.setVisibility(0);
            presenter.api.sendTransferMoney(new RequestPayFromChat(presenter.pendingRequestId, presenter.pendingTitle, presenter.pendingPayload, presenter.pendingIndex, statusToken, presenter.pendingAmount, presenter.pendingBalanceLimit)).enqueue(new PaymentCallback(presenter));
        }
        return Unit.INSTANCE;
    }
}
