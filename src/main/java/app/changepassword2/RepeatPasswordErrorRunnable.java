/*
 * Main-thread action that puts a server message under the repeat-password field.
 * ShowFieldErrorsRunnable builds it for errors named "repeatPassword".
 */
package app.changepassword2;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class RepeatPasswordErrorRunnable implements Runnable {

  public final ChangeStorePassActivity activity;

  public final String message;

  public RepeatPasswordErrorRunnable(ChangeStorePassActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run() {
    this.activity.repeatPassLayout.setError((CharSequence) this.message);
  }
}
