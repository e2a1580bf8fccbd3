/*
 * Closes the change-password screen with RESULT_OK and an empty Intent whenever the confirmation
 * dialog reports a result. The ConfirmType is ignored, so the calling screen always receives
 * RESULT_OK.
 */
package app.changepassword;

import android.app.Activity;
import android.content.Intent;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

public final class PasswordChangeConfirmListener implements ConfirmAlertDialog.OnResultListener {
    public final ChangePasswordActivity activity;

    public PasswordChangeConfirmListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        this.activity.setResult(Activity.RESULT_OK, new Intent());
        this.activity.finish();
    }
}
