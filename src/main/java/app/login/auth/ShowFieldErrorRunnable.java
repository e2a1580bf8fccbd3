/*
 * Main-thread task posted when a login call throws. It hides progress and turns on the password
 * field error with empty text, which marks the field without showing a message.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class ShowFieldErrorRunnable implements Runnable {
    public final LoginPresenter presenter;

    public ShowFieldErrorRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        ((LoginActivity) presenter.view).hideProgress();
        LoginActivity loginActivity = (LoginActivity) presenter.view;
        loginActivity.passwordLayout.setErrorEnabled(true);
        loginActivity.passwordLayout.setError("");
    }
}
