/*
 * Main-thread task posted after login has stored the returned accounts; it tells the login
 * activity to navigate to the home screen.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class ShowAccountsLoginRunnable implements Runnable {
    public final LoginPresenter presenter;

    public ShowAccountsLoginRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((LoginActivity) presenter.view).navigateToHome();
    }
}
