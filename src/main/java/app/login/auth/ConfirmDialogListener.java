/*
 * Handles the result of the confirm dialog shown over the login screen. On a CONFIRM result it
 * opens the phone number screen and then finishes the login activity, so going back does not
 * return to login.
 */
package app.login.auth;

import android.app.Activity;
import android.content.Intent;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

import java.util.Objects;

public final class ConfirmDialogListener implements ConfirmAlertDialog.OnResultListener {
    public final LoginActivity activity;

    public ConfirmDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // Any other result type does nothing and leaves the login activity running.
        if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            activity.startActivity(new Intent(activity, PhoneNumberActivity.class));
            activity.finish();
        }
    }
}
