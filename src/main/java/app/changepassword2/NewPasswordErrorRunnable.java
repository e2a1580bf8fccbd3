/*
 * Main-thread action that puts a server message under the new-password field.
 * ShowFieldErrorsRunnable builds it for errors named "newPassword".
 */
package app.changepassword2;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class NewPasswordErrorRunnable implements Runnable {

  public final ChangeStorePassActivity activity;

  public final String message;

  public NewPasswordErrorRunnable(ChangeStorePassActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run() {
    this.activity.newPassLayout.setError((CharSequence) this.message);
  }
}
