/*
 * Click handler for the submit button that clears the password error display. It then sends a
 * registration if the activity flagged a business account, or a login request otherwise.
 */
package app.login.auth;

import android.view.View;

import com.dalmeto.cash.ui.login.LoginActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        activity.passwordLayout.setErrorEnabled(false);
        // No length check here, because the text watcher keeps the button disabled below eight
        // characters.
        if (activity.hasBusinessAccount) {
            activity.sendRegistration();
        } else {
            activity.loginRequest();
        }
    }
}
