/*
 * Handles the reply to an approve-wallet request for the payment request screen. Both outcomes
 * first hide the loading state, and do nothing if the presenter has no view. A successful body
 * selects one of three status messages by its value. An error body with code 409 is parsed as an
 * Error, and its field name picks either a new password prompt or an error display.
 */
package app.payment.request;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.ResponseActionPayment;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.io.IOException;

import app.dialog.LoginDialog;
import app.network2.GsonProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentActionCallback implements Callback<ResponseActionPayment> {
    public final PaymentRequestPresenter presenter;

    public PaymentActionCallback(PaymentRequestPresenter paymentRequestPresenter) {
        this.presenter = paymentRequestPresenter;
    }

    @Override
    public void onFailure(Call<ResponseActionPayment> call, Throwable th) {
        PaymentRequestPresenter.View2 view = this.presenter.view;
        // No view means the screen is gone, so there is nothing to update.
        if (view == null) {
            return;
        }
        ((PaymentRequestDetailActivity) view).hideLoading();
    }

    @Override
    public void onResponse(Call<ResponseActionPayment> call, Response<ResponseActionPayment> response) {
        PaymentRequestPresenter.View2 view = this.presenter.view;
        if (view == null) {
            return;
        }
        ((PaymentRequestDetailActivity) view).hideLoading();
        String str = "REJECTED";
        String str2 = "EXPIRED";
        String str3 = "APPROVED";
        // Body values other than REJECTED, APPROVED and EXPIRED show no message.
        if (response.body() != null) {
            PaymentRequestPresenter paymentRequestPresenter = this.presenter;
            // REJECTED is reported with the not-sufficient-money string rather than a plain
            // rejection text.
            if (str.equals(response.body().getValue())) {
                PaymentRequestDetailActivity paymentRequestDetailActivity = (PaymentRequestDetailActivity) paymentRequestPresenter.view;
                paymentRequestDetailActivity.showMessage(paymentRequestPresenter.context.getString(R.string.you_have_not_sufficient_money_on_your_wallet));
            } else if (str3.equals(response.body().getValue())) {
                PaymentRequestDetailActivity paymentRequestDetailActivity2 = (PaymentRequestDetailActivity) paymentRequestPresenter.view;
                paymentRequestDetailActivity2.showMessage(paymentRequestPresenter.context.getString(R.string.your_request_is_approved));
            } else if (str2.equals(response.body().getValue())) {
                PaymentRequestDetailActivity paymentRequestDetailActivity3 = (PaymentRequestDetailActivity) paymentRequestPresenter.view;
                paymentRequestDetailActivity3.showMessage(paymentRequestPresenter.context.getString(R.string.your_request_is_expired));
            }
        }
        // The error body is checked on its own, after the body, so both paths run if both are
        // present.
        if (response.errorBody() != null) {
            PaymentRequestPresenter paymentRequestPresenter2 = this.presenter;
            StringBuilder sb = new StringBuilder();
            // A read failure is only logged, which leaves the builder empty for the parse below.
            try {
                sb.append(response.errorBody().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Only 409 replies are examined; any other error code is read and then ignored.
            if (response.code() == 409) {
                Error responseErrorPayment = GsonProvider.getGson().fromJson(sb.toString(), Error.class);
                // A password error reopens the password dialog with the server's message as its
                // text. A new submit goes through PasswordSubmitHandler and back into this
                // callback, so retries can repeat.
                if ("password".equals(responseErrorPayment.getFieldName())) {
                    PasswordSubmitHandler passwordSubmitHandler = new PasswordSubmitHandler(paymentRequestPresenter2);
                    new LoginDialog(paymentRequestPresenter2.context, passwordSubmitHandler, responseErrorPayment.getMessage(), CancelNoOpAction.INSTANCE).dialog.show();
                }
                // A field name of "error" shows the server's message; any other field name shows
                // nothing.
                if ("error".equals(responseErrorPayment.getFieldName())) {
                    ((PaymentRequestDetailActivity) paymentRequestPresenter2.view).showError(responseErrorPayment.getMessage());
                }
            }
        }
    }
}
