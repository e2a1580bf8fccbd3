package app.pay.checkout;

import com.dalmeto.cash.networking.dto.CanSendMoneyResponse;

import java.util.Objects;

public final class CanSendMoneyChecker implements Runnable {
    public final PaymentPresenter owner;

    public CanSendMoneyChecker(PaymentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PaymentPresenter presenter = owner;
        Objects.requireNonNull(presenter);
        try {
            CanSendMoneyResponse res = (CanSendMoneyResponse) presenter.api.canSendMoney(presenter.pendingRequestId).execute().body();
            // A null body does not count as permission to send.
            if (res != null && res.getCanSendMoney()) {
                presenter.mainHandler.post(new SubtitleUpdater(presenter, res));
                presenter.api.getPostCategories().enqueue(new CategoriesCallback(presenter));
                presenter.loadPaymentOptions();
            } else {
                presenter.mainHandler.post(new CanSendMoneyErrorNotifier(presenter));
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.mainHandler.post(new CanSendMoneyErrorNotifier(presenter));
        }
    }
}
