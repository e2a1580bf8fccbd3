/*
 * Confirm-dialog listener that ShareWalletCallback attaches to its "error" message dialog;
 * whatever the ConfirmType, it finishes the profile activity.
 */
package app.belvivio;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

public final class CloseOnClickListener implements OnResultListener {
    public final QuadaFenProfileActivity activity;

    @Override
    public final void onResult(ConfirmType confirmType) {
        // Unlike ResultDismissListener, no result is set before finishing.
        this.activity.finish();
    }

    public CloseOnClickListener(QuadaFenProfileActivity quadaFenProfileActivity) {
        this.activity = quadaFenProfileActivity;
    }
}
