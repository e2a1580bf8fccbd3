/*
 * Click handler for the submit button that starts a password change. It clears the three field
 * errors, reads the inputs and the view's tokens, shows progress, and hands the network work to
 * the presenter's background executor.
 */
package app.changepassword2;

import android.view.View;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {

  public final ChangeStorePassActivity activity;

  public ChangePasswordClickListener(ChangeStorePassActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Each previous error is cleared in a different way: a null error, an empty error text, and
    // turning error display off.
    this.activity.oldPassLayout.setError((CharSequence) null);
    this.activity.newPassLayout.setError("");
    this.activity.repeatPassLayout.setErrorEnabled(false);
    String oldPassword = this.activity.oldPassEdit.getText().toString();
    String newPassword = this.activity.newPassEdit.getText().toString();
    String repeatPassword = this.activity.repeatPassEdit.getText().toString();

    // The progress layout is made visible first, since 0 is View.VISIBLE. The runnable gets plain
    // strings, so it never reads widgets off the main thread.
    ChangePasswordPresenter presenter = this.activity.presenter;
    ((ChangeStorePassActivity) presenter.view).progressLayout.setVisibility(0);
    ChangeStorePassActivity passView = (ChangeStorePassActivity) presenter.view;
    String accessToken = passView.token;
    String refreshToken = passView.refreshToken;
    presenter.executor.execute(new SubmitPasswordChangeRunnable(presenter, repeatPassword,
        oldPassword, newPassword, accessToken, refreshToken));
  }
}
