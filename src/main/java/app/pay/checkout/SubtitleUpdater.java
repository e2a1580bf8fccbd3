/*
 * A runnable that shows the receiver name from a can-send-money response as the subtitle of the
 * pay screen's toolbar, reading the presenter's view when it runs rather than when it is built.
 */
package app.pay.checkout;

import com.dalmeto.cash.networking.dto.CanSendMoneyResponse;
import com.dalmeto.cash.ui.pay.PayActivity;

public final class SubtitleUpdater implements Runnable {
    public final PaymentPresenter presenter;
    public final CanSendMoneyResponse response;

    public SubtitleUpdater(PaymentPresenter presenter, CanSendMoneyResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        PaymentPresenter.PaymentView view = this.presenter.view;
        String receiverName = this.response.getReceiverName();
        ((PayActivity) view).toolbar.setSubtitle(receiverName);
    }
}
