package app.pay.checkout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.payment_optians.ResponsePaymentOptions;
import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;

import retrofit2.Response;

public final class SharedWalletsUpdater implements Runnable {
    public final PaymentPresenter owner;
    public final Response response;

    public SharedWalletsUpdater(PaymentPresenter owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        PaymentPresenter presenter = owner;
        Response response = this.response;
        Objects.requireNonNull(presenter);
        boolean z = false;
        // response.b must be a ResponsePaymentOptions with a non-null shared wallet list.
        if (((ResponsePaymentOptions) response.body()).getSharedWallets().size() == 0) {
            z = true;
        }
        // The message is the same either way; only the flag differs, TRUE when the list is empty
        // and FALSE otherwise.
        if (z) {
            PayActivity payActivity = (PayActivity) presenter.view;
            String string = presenter.context.getString(R.string.your_balance_techncical_issue);
            payActivity.showConfirmDialog(string, Boolean.TRUE);
        } else {
            PaymentPresenter.PaymentView paymentView = presenter.view;
            String string2 = presenter.context.getString(R.string.your_balance_techncical_issue);
            ((PayActivity) paymentView).showConfirmDialog(string2, Boolean.FALSE);
        }
    }
}
