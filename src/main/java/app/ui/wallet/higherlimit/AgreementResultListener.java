/*
 * Closes the agreement screen with RESULT_OK when the confirm dialog reports CONFIRM; any other
 * answer leaves the activity open and its result untouched.
 */
package app.ui.wallet.higherlimit;

import android.app.Activity;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.wallet.AgreementHigherLimitActivity;

public final class AgreementResultListener implements ConfirmAlertDialog.OnResultListener {
    public final AgreementHigherLimitActivity activity;

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            // The result is set before finish so that the caller receives OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public AgreementResultListener(AgreementHigherLimitActivity activity) {
        this.activity = activity;
    }
}
