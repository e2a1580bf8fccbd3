/*
 * Runs on the main thread after a password-change response that carries an error body. It hides
 * progress, then sends each server Error to the input whose name matches getFieldName. Errors
 * whose field name is not repeatPassword, oldPassword or newPassword are skipped.
 */
package app.changepassword2;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.error_model.ErrorResponse;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class ShowFieldErrorsRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  public final ErrorResponse errorResponse;

  @Override
  public final void run() {
    ChangePasswordPresenter thisRef = this.presenter;
    ErrorResponse errorResponse = this.errorResponse;
    ((ChangeStorePassActivity) thisRef.view).hideProgress();
    // When the response has no value list, the only effect is hiding progress.
    if (errorResponse.getValue() != null) {
      for (Error error : errorResponse.getValue()) {
        // The three checks are separate ifs, and a name can match at most one of them. Since this
        // runs on the main thread already, runOnUiThread sets each message at once, so a later
        // error for the same field replaces an earlier one.
        if ("repeatPassword".equals(error.getFieldName())) {
          ChangeStorePassActivity activity = (ChangeStorePassActivity) thisRef.view;
          activity.runOnUiThread(new RepeatPasswordErrorRunnable(activity, error.getMessage()));
        }

        if ("oldPassword".equals(error.getFieldName())) {
          ChangeStorePassActivity activity = (ChangeStorePassActivity) thisRef.view;
          activity.runOnUiThread(new OldPasswordErrorRunnable(activity, error.getMessage()));
        }

        if ("newPassword".equals(error.getFieldName())) {
          ChangeStorePassActivity activity = (ChangeStorePassActivity) thisRef.view;
          activity.runOnUiThread(new NewPasswordErrorRunnable(activity, error.getMessage()));
        }
      }
    }

  }

  public ShowFieldErrorsRunnable(ChangePasswordPresenter presenter, ErrorResponse errorResponse) {
    this.presenter = presenter;
    this.errorResponse = errorResponse;
  }
}
