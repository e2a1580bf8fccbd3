/*
 * When run on the UI thread, shows a message as the error on the new-password input. A null
 * message leaves the field untouched. Error display is switched on first because the submit
 * listener turns it off before each attempt.
 */
package app.changepassword;

import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

public final class NewPasswordErrorRunnable implements Runnable {
    public final ChangePasswordActivity activity;
    public final String errorMessage;

    public NewPasswordErrorRunnable(ChangePasswordActivity activity, String errorMessage) {
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        if (this.errorMessage != null) {
            this.activity.newPassLayout.setErrorEnabled(true);
            this.activity.newPassLayout.setError(this.errorMessage);
        }
    }
}
