/*
 * Main-thread task posted at the end of a completed registration call; it hides the login
 * activity's progress indicator.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class RegistrationDoneRunnable implements Runnable {
    public final LoginPresenter presenter;

    public RegistrationDoneRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((LoginActivity) presenter.view).hideProgress();
    }
}
