/*
 * Main-thread task posted after registration has stored the returned accounts; it asks the login
 * activity to navigate home.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class ShowAccountsRunnable implements Runnable {
    public final LoginPresenter presenter;

    public ShowAccountsRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((LoginActivity) presenter.view).navigateToHome();
    }
}
