/*
 * Asynchronous Retrofit callback for a forgot-password request that reports the outcome on the
 * reset screen. Both callbacks return early when the presenter has no view; otherwise they hide
 * the progress view. A successful body shows its email and SMS messages. A 409 error body is
 * parsed as one Error, and its message is shown only when its field name is "error".
 */
package app.forgotpass;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.forgot_password.ForgotPasswordResponse;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<ForgotPasswordResponse> {
    public final ForgotPassPresenter presenter;

    public ForgotPasswordCallback(ForgotPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
        if (presenter.view == null) {
            return;
        }

        ((ForgotPassActivity) presenter.view).hideProgress();

        // When the body sets both the email and SMS messages, each is shown in turn.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                if (response.body().getEmail() != null) {
                    ((ForgotPassActivity) presenter.view).showMessage(response.body().getEmail());
                }

                if (response.body().getSms() != null) {
                    ((ForgotPassActivity) presenter.view).showMessage(response.body().getSms());
                }
            }
        }

        // This conflict body is parsed as a single object, unlike the list that the reset request
        // expects.
        if (response.errorBody() != null && response.raw().code() == 409) {
            try {
                String jsonError = response.errorBody().string();
                Gson gson = new Gson();
                Error err = gson.fromJson(jsonError, Error.class);
                if ("error".equals(err.getFieldName())) {
                    ((ForgotPassActivity) presenter.view).showMessage(err.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
        if (presenter.view == null) {
            return;
        }
        ((ForgotPassActivity) presenter.view).hideProgress();
    }
}
