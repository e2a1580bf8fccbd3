/*
 * Click handler that closes the login activity by calling finish on the activity it was
 * constructed with.
 */
package app.login.auth;

import android.view.View;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public CancelClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
