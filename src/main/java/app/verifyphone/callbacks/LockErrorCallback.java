/*
 * Handles the reply to a request for a new SMS code in the plain verification flow, as enqueued by
 * ResendClickListener. It acts only on an HTTP 409 with an error body whose JSON field name is
 * "lock", and shows that message on the activity. Success, other errors and network failures
 * change nothing on screen.
 */
package app.verifyphone.callbacks;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LockErrorCallback implements Callback<ResponseBody> {

  public final VerifyPhonePresenter presenter;

  public LockErrorCallback(VerifyPhonePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    if (response.errorBody() != null) {
      if (response.raw().code() == 409) {
        try {
          String body = response.errorBody().string();
          Error error = new Gson().fromJson(body, Error.class);
          if ("lock".equals(error.getFieldName())) {
            ((VerifyPhoneActivity) presenter.view).showError(error.getMessage());
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {}
}
