/*
 * Main-thread task that hides the login screen's progress indicator by casting the presenter's
 * view to the login activity.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class HideProgressRunnable implements Runnable {
    public final LoginPresenter presenter;

    public HideProgressRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((LoginActivity) presenter.view).hideProgress();
    }
}
