/*
 * Reflects the server's reply to a cancel action on a payment request onto the detail screen. Each
 * path first checks that the presenter still has a view, then hides the progress indicator before
 * showing anything else. A body whose value is CANCELED or EXPIRED becomes a status message, and
 * any other value shows nothing. A 409 error body is parsed as an Error. A password field reopens
 * a login dialog tied to the same presenter, and an error field shows its message directly.
 */
package app.payment.request;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.ResponseActionPayment;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import java.io.IOException;

import app.dialog.LoginDialog;
import retrofit2.Response;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;

public class CancelActionCallback implements Callback<ResponseActionPayment> {

    public final PaymentRequestPresenter presenter;

    public CancelActionCallback(PaymentRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseActionPayment> call, Response<ResponseActionPayment> response) {
        // With no view the reply is dropped, because every step below casts the view to
        // PaymentRequestDetailActivity and calls methods on it.
        if (presenter.view == null) {
            return;
        }
        ((PaymentRequestDetailActivity) presenter.view).hideProgress();

        if (response.body() != null) {
            if ("CANCELED".equals(response.body().getValue())) {
                ((PaymentRequestDetailActivity) presenter.view).showStatusMessage(presenter.context.getString(R.string.your_request_is_canceled));
            } else if ("EXPIRED".equals(response.body().getValue())) {
                ((PaymentRequestDetailActivity) presenter.view).showStatusMessage(presenter.context.getString(R.string.your_request_is_expired));
            }
        }

        // The body text is collected once into string and parsed afterwards. Any status other than
        // 409 that carries an error body is read but shows nothing.
        if (response.errorBody() != null) {
            String string = "";
            try {
                string += response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On a conflict the error body names the field that failed
            if (response.code() == 409) {
                // The field name picks the reaction. Names other than password and error fall
                // through with no message or dialog.
                Error error = new Gson().fromJson(string, Error.class);
                if ("password".equals(error.getFieldName())) {
                    final String message = error.getMessage();
                    // CancelPasswordSubmitHandler is built on this same presenter, so the password
                    // entered in the dialog is handled with the same view and context.
                    // DismissNoOpAction is handed over as the dialog's dismiss action.
                    new LoginDialog(presenter.context, new CancelPasswordSubmitHandler(presenter), message, DismissNoOpAction.INSTANCE).dialog.show();
                }
                if ("error".equals(error.getFieldName())) {
                    ((PaymentRequestDetailActivity) presenter.view).showErrorMessage(error.getMessage());
                }
            }
        }
    }

    /**
     * A transport or conversion failure only hides the progress indicator. No status or error
     * message is shown.
     */
    @Override
    public void onFailure(Call<ResponseActionPayment> call, Throwable th) {
        if (presenter.view == null) {
            return;
        }
        ((PaymentRequestDetailActivity) presenter.view).hideProgress();
    }
}
