/*
 * Handles the reply to a code resend in the change-password flow. Only an HTTP 409 with an error
 * body whose parsed JSON field name is "lock" has an effect, and its message is shown on the
 * activity. Successful replies and their body, other status codes and network failures are
 * ignored.
 */
package app.verifyphone.callbacks;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.change_password.request.passcode.ResponseChangePasswordResendCode;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResendCodeCallback implements Callback<ResponseChangePasswordResendCode> {

  public final VerifyPhonePresenter presenter;

  public ResendCodeCallback(VerifyPhonePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call<ResponseChangePasswordResendCode> call, Response<ResponseChangePasswordResendCode> response) {
    if (response.errorBody() != null) {
      if (response.raw().code() == 409) {
        try {
          String body = response.errorBody().string();
          Error error = new Gson().fromJson(body, Error.class);
          if ("lock".equals(error.getFieldName())) {
            ((VerifyPhoneActivity) presenter.view).showError(error.getMessage());
          }
        } catch (IOException e) {
          // If the error body cannot be read, the exception is only printed, so the user sees no
          // message.
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onFailure(Call<ResponseChangePasswordResendCode> call, Throwable t) {

  }
}
