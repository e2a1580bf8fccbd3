/*
 * Starts the pre-verification screen from the activity when the user confirms the dialog. Any
 * other answer leaves the user on the current screen with nothing done.
 */
package app.ralmevio;

import android.app.Activity;
import android.content.Intent;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;

public final class VerificationDialogListener implements ConfirmAlertDialog.OnResultListener {

    public final RalmeVioActivity activity;

    public VerificationDialogListener(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        Activity activity = this.activity;
        if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            activity.startActivity(new Intent(activity, PreVerificationActivity.class));
        }
    }
}
