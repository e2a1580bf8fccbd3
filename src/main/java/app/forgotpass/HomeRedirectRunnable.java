/*
 * Opens the home screen and finishes this activity along with the activities below it in the task
 * that share its affinity, so Back does not return to the reset flow.
 */
package app.forgotpass;

import android.content.Intent;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;
import com.dalmeto.cash.ui.home.HomeActivity;

public final class HomeRedirectRunnable implements Runnable {
    public final ForgotPassPresenter presenter;

    public HomeRedirectRunnable(ForgotPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ForgotPassActivity activity = (ForgotPassActivity) presenter.view;
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finishAffinity();
    }
}
