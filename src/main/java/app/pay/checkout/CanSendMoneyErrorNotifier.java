package app.pay.checkout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.pay.PayActivity;

public final class CanSendMoneyErrorNotifier implements Runnable {
    public final PaymentPresenter owner;

    public CanSendMoneyErrorNotifier(PaymentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Progress is hidden before the error dialog, which is shown with TRUE. The view must
        // still be a PayActivity.
        PaymentPresenter presenter = owner;
        ((PayActivity) presenter.view).hideProgress();
        PaymentPresenter.PaymentView paymentView = presenter.view;
        String string = presenter.context.getString(R.string.can_send_money_error);
        ((PayActivity) paymentView).showConfirmDialog(string, Boolean.TRUE);
    }
}
