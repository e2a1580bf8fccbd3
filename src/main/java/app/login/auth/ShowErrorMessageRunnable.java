/*
 * Main-thread task that shows one server-side field error on the login screen. It passes the
 * error's message to the activity's password error display; registration posts it for errors on
 * the password field.
 */
package app.login.auth;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.login.LoginActivity;

public final class ShowErrorMessageRunnable implements Runnable {
    public final LoginPresenter presenter;
    public final Error error;

    public ShowErrorMessageRunnable(LoginPresenter presenter, Error error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        Error error = this.error;
        LoginPresenter.LoginView view = presenter.view;
        String message = error.getMessage();
        ((LoginActivity) view).showPasswordError(message);
    }
}
