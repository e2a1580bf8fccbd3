/*
 * Editor action handler for the password field that submits from the keyboard. When the password
 * has at least eight characters, it clears the error display. It then either registers or logs in,
 * depending on whether the activity flagged a business account.
 */
package app.login.auth;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalmeto.cash.ui.login.LoginActivity;

public class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public PasswordEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Enter key or IME "done" submits once the password is long enough
        if (((keyEvent != null && keyEvent.getKeyCode() == 66) || i == 6) && activity.passwordInput.getText().length() >= 8) {
            activity.passwordLayout.setErrorEnabled(false);
            if (activity.hasBusinessAccount) {
                activity.sendRegistration();
            } else {
                activity.loginRequest();
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
