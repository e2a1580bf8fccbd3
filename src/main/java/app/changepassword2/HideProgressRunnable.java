/*
 * Main-thread fallback that only hides the progress indicator. It is posted when a request fails
 * or throws and there is no field or server error to show.
 */
package app.changepassword2;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class HideProgressRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  @Override
  public final void run() {
    ((ChangeStorePassActivity) this.presenter.view).hideProgress();
  }

  public HideProgressRunnable(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }
}
