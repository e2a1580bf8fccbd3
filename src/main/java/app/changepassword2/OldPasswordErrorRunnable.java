/*
 * Main-thread action that puts a message under the old-password field. It is built for
 * "oldPassword" field errors and for 409 server errors.
 */
package app.changepassword2;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class OldPasswordErrorRunnable implements Runnable {

  public final ChangeStorePassActivity activity;

  public final String message;

  public OldPasswordErrorRunnable(ChangeStorePassActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run() {
    this.activity.oldPassLayout.setError((CharSequence) this.message);
  }
}
