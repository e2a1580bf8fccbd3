/*
 * Posted to the main thread after a successful password change and profile reload. It opens
 * HomeActivity with the given intent flags and finishes the password screen, without hiding
 * progress first.
 */
package app.changepassword2;

import android.content.Intent;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.home.HomeActivity;

public final class GoHomeRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  @Override
  public final void run() {
    ChangeStorePassActivity activity = (ChangeStorePassActivity) this.presenter.view;
    Intent intent = new Intent(activity, HomeActivity.class);
    intent.setFlags(268468224);
    activity.startActivity(intent);
    activity.finish();
  }

  public GoHomeRunnable(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }
}
