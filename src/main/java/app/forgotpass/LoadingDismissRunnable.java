/*
 * Hides the progress view on the UI thread after the reset request threw, so the form can be used
 * again.
 */
package app.forgotpass;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class LoadingDismissRunnable implements Runnable {
    public final ForgotPassPresenter presenter;

    public LoadingDismissRunnable(ForgotPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((ForgotPassActivity) presenter.view).hideProgress();
    }
}
