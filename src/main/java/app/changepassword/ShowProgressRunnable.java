/*
 * Makes the activity's progress layout VISIBLE. It changes a view, so it is posted through
 * runOnUiThread.
 */
package app.changepassword;

import android.view.View;

import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

public final class ShowProgressRunnable implements Runnable {
    public final ChangePasswordActivity activity;

    public ShowProgressRunnable(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
