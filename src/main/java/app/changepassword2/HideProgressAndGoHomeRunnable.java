/*
 * Main-thread step after a successful activateStore response on the login path. It first hides
 * progress, then opens HomeActivity with the same flags as GoHomeRunnable and finishes the current
 * activity.
 */
package app.changepassword2;

import android.content.Intent;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.home.HomeActivity;

public final class HideProgressAndGoHomeRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  @Override
  public final void run() {
    ChangePasswordPresenter thisRef = this.presenter;
    ((ChangeStorePassActivity) thisRef.view).hideProgress();
    ChangeStorePassActivity activity = (ChangeStorePassActivity) thisRef.view;
    Intent intent = new Intent(activity, HomeActivity.class);
    intent.setFlags(268468224);
    activity.startActivity(intent);
    activity.finish();
  }

  public HideProgressAndGoHomeRunnable(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }
}
