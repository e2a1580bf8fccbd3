/*
 * Dialog result handler for the reset screen: a confirm choice sets a canceled result and finishes
 * the activity, and any other choice leaves the screen open.
 */
package app.forgotpass;

import android.app.Activity;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class ConfirmDialogListener implements OnResultListener {
    public final ForgotPassActivity activity;

    public ConfirmDialogListener(ForgotPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmType type) {
        if (type == ConfirmType.CONFIRM) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
