/*
 * Confirm-dialog result listener that closes the given profile activity whichever button was
 * chosen; the ConfirmType argument is ignored.
 */
package app.belvivio;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

public final class CloseDialogListener implements OnResultListener {
    public final QuadaFenProfileActivity activity;

    @Override
    public final void onResult(ConfirmType confirmType) {
        // No setResult call here, so the caller receives the activity's default result.
        this.activity.finish();
    }

    public CloseDialogListener(QuadaFenProfileActivity quadaFenProfileActivity) {
        this.activity = quadaFenProfileActivity;
    }
}
