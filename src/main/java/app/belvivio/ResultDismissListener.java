/*
 * Listener for the share-success dialog; it ends the profile activity and reports success to
 * whoever started it.
 */
package app.belvivio;

import android.app.Activity;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

public final class ResultDismissListener implements OnResultListener {
    public final QuadaFenProfileActivity activity;

    @Override
    public final void onResult(ConfirmType confirmType) {
        Activity activity = this.activity;
        // -1 is Activity.RESULT_OK; it is set before finish so the caller receives it.
        activity.setResult(-1);
        activity.finish();
    }

    public ResultDismissListener(QuadaFenProfileActivity quadaFenProfileActivity) {
        this.activity = quadaFenProfileActivity;
    }
}
