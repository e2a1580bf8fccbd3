/*
 * Handles the reply to the change-password confirmation request sent from SubmitOtpClickListener.
 * A successful reply opens a success dialog whose result goes to BackDialogListener, which backs
 * out of the activity. A 409 reply whose JSON error has field name "error" puts its message on the
 * activity. A network failure shows a generic error string.
 */
package app.verifyphone.callbacks;

import com.google.gson.Gson;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import app.alert.ConfirmAlertDialog;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<ResponseBody> {

  public final VerifyPhonePresenter presenter;

  public ChangePasswordCallback(VerifyPhonePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    if (response.isSuccessful()) {
      String message = presenter.context.getString(R.string.password_successfully_changed);
      VerifyPhoneActivity activity = (VerifyPhoneActivity) presenter.view;
      ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(activity);
      dialog.iconRes = R.drawable.ic_success;
      dialog.positiveText = activity.getResources().getString(R.string.ok);
      dialog.message = message;
      // With cancelable off, the dialog is closed through its button, so the listener's
      // onBackPressed step runs.
      dialog.cancelable = false;
      dialog.listener = new BackDialogListener(activity);
      new ConfirmAlertDialog(dialog).show();
    } else if (response.errorBody() != null) {
      // Other status codes, and 409 replies with any other field name such as "lock", end here
      // with no message.
      if (response.raw().code() == 409) {
        try {
          String body = response.errorBody().string();
          Error error = new Gson().fromJson(body, Error.class);
          if ("error".equals(error.getFieldName())) {
            ((VerifyPhoneActivity) presenter.view).showError(error.getMessage());
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    ((VerifyPhoneActivity) presenter.view).showError(presenter.context.getString(R.string.something_went_wrong));
  }
}
