/*
 * Hides the activity's progress layout with GONE, so it also gives up its layout space. It touches
 * views, so it runs on the UI thread.
 */
package app.changepassword;

import android.view.View;

import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

public final class HideProgressRunnable implements Runnable {
    public final ChangePasswordActivity activity;

    public HideProgressRunnable(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressLayout.setVisibility(View.GONE);
    }
}
