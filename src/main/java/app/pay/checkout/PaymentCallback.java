/*
 * Handles the reply to a payment request on behalf of the presenter. A reply with a body shows a
 * success message chosen by its payment type. Then, while a view is attached, progress is hidden
 * and any error body is parsed as JSON, with the error's field name choosing between a password
 * retry dialog and a plain confirm dialog. A network failure only hides progress.
 */
package app.pay.checkout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_payment_to.ResponsePaymentTo;
import com.dalmeto.cash.ui.pay.PayActivity;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCallback implements Callback<ResponsePaymentTo> {
    public final PaymentPresenter presenter;

    public PaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponsePaymentTo> call, Response<ResponsePaymentTo> response) {
        if (response.body() != null) {
            String paymentType = response.body().getPaymentTypeEnum();
            // A missing or unknown payment type shows no
            // message.
            switch (paymentType == null ? "" : paymentType) {
                case "PAYED_FROM_SHARED_WALLET": {
                    PaymentPresenter.PaymentView sharedView;
                    if ((sharedView = this.presenter.view) == null) {
                        return;
                    }

                    String description = response.body().getDescription();
                    String actionText = this.presenter.context.getResources().getString(R.string.see_all_requests);
                    ((PayActivity) sharedView).showMessage(description, actionText, 1);
                    break;
                }
                case "PAYED_FROM_OWN_WALLET": {
                    PaymentPresenter.PaymentView ownView;
                    if ((ownView = this.presenter.view) == null) {
                        return;
                    }

                    String description = response.body().getDescription();
                    String actionText = this.presenter.context.getResources().getString(R.string.see_all_payments);
                    ((PayActivity) ownView).showMessage(description, actionText, 0);
                    break;
                }
            }

            // A successful reply still falls through to the block below so the progress indicator
            // is hidden; for such a reply Retrofit's errorBody is null, so no error parsing
            // happens.
            if (this.presenter.view == null) {
                return;
            }
        }

        // Reached both after a handled body and for an error reply with no body; the view may have
        // detached, so it is read again here.
        PaymentPresenter.PaymentView progressView = this.presenter.view;
        if (progressView != null) {
            ((PayActivity) progressView).hideProgress();
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String errorJson = errorBody.string();
                    // Gson returns null for empty input, which the next check skips.
                    Error error = new Gson().fromJson(errorJson, Error.class);
                    if (error != null) {
                        // A field name matches at most one of these checks. "password" reopens the
                        // presenter's password dialog with the same title, payload, index, amount
                        // and limit stored when it was first shown, so the retry repeats the same
                        // payment.
                        if ("password".equals(error.getFieldName())) {
                            PaymentPresenter owner = this.presenter;
                            owner.showConfirmDialog(error.getMessage(), owner.pendingTitle, owner.pendingPayload,
                                    owner.pendingIndex, owner.pendingAmount, owner.pendingBalanceLimit);
                        }

                        // The remaining field names all show the message in the activity's confirm
                        // dialog, with TRUE as its flag.
                        if ("balance".equals(error.getFieldName())) {
                            ((PayActivity) this.presenter.view).showConfirmDialog(error.getMessage(), Boolean.TRUE);
                        }

                        if ("paymentNotSent".equals(error.getFieldName())) {
                            ((PayActivity) this.presenter.view).showConfirmDialog(error.getMessage(), Boolean.TRUE);
                        }

                        if ("loan".equals(error.getFieldName())) {
                            ((PayActivity) this.presenter.view).showConfirmDialog(error.getMessage(), Boolean.TRUE);
                        }

                        if ("error".equals(error.getFieldName())) {
                            ((PayActivity) this.presenter.view).showConfirmDialog(error.getMessage(), Boolean.TRUE);
                        }
                    }
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                    PaymentPresenter owner = this.presenter;
                    PaymentPresenter.PaymentView errorView = owner.view;
                    String message = owner.context.getString(R.string.system_error);
                    Snackbar.make(((PayActivity) errorView).rootContainer, message, -1).show();
                }
            }

        }
    }

    @Override
    public void onFailure(Call<ResponsePaymentTo> call, Throwable throwable) {
        // Only hides progress; the failure itself is not shown to the user.
        PaymentPresenter.PaymentView view = this.presenter.view;
        if (view != null) {
            ((PayActivity) view).hideProgress();
        }
    }
}
