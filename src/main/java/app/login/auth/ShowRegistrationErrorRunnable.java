/*
 * Main-thread task posted when registration fails without field errors or throws. Like the login
 * failure task, it hides progress and enables the password field's error state with an empty
 * message.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class ShowRegistrationErrorRunnable implements Runnable {
    public final LoginPresenter presenter;

    public ShowRegistrationErrorRunnable(LoginPresenter presenter) {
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
