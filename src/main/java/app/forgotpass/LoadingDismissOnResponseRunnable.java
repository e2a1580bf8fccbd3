/*
 * Hides the progress view on the UI thread once the reset request has returned a response,
 * whichever branch handled it.
 */
package app.forgotpass;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class LoadingDismissOnResponseRunnable implements Runnable {
    public final ForgotPassPresenter presenter;

    public LoadingDismissOnResponseRunnable(ForgotPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((ForgotPassActivity) presenter.view).hideProgress();
    }
}
