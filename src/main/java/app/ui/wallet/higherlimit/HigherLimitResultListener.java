/*
 * On a CONFIRM answer from the dialog, finishes the higher-limit activity with result code -1,
 * which equals Activity.RESULT_OK; other answers do nothing.
 */
package app.ui.wallet.higherlimit;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.wallet.HigherLimitActivity;

public final class HigherLimitResultListener implements ConfirmAlertDialog.OnResultListener {
    public final HigherLimitActivity activity;

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            this.activity.setResult(-1);
            this.activity.finish();
        }

    }

    public HigherLimitResultListener(HigherLimitActivity activity) {
        this.activity = activity;
    }
}
