/*
 * Main-thread handler for a 409 error on the login path. It shows the Error's message under the
 * old-password field, then hides progress.
 */
package app.changepassword2;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class ShowServerErrorRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  public final Error error;

  @Override
  public final void run() {
    ChangePasswordPresenter thisRef = this.presenter;
    Error error = this.error;
    String message = error.getMessage();
    ChangeStorePassActivity activity = (ChangeStorePassActivity) thisRef.view;
    // This code is already on the main thread, so runOnUiThread sets the message immediately,
    // before progress is hidden.
    activity.runOnUiThread(new OldPasswordErrorRunnable(activity, message));
    ((ChangeStorePassActivity) thisRef.view).hideProgress();
  }

  public ShowServerErrorRunnable(ChangePasswordPresenter presenter, Error error) {
    this.presenter = presenter;
    this.error = error;
  }
}
