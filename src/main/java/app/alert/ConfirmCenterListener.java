/*
 * Click listener for the centred confirm button: it ignores the clicked view and asks its dialog
 * to dispatch CONFIRM, which notifies the dialog's listener and dismisses it. requireNonNull
 * throws if the listener was built with a null dialog.
 */
package app.alert;

import android.view.View;

import java.util.Objects;

public final class ConfirmCenterListener implements View.OnClickListener {
    public final ConfirmAlertDialog dialog;

    public ConfirmCenterListener(ConfirmAlertDialog confirmAlertDialog) {
        this.dialog = confirmAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmAlertDialog confirmAlertDialog = this.dialog;
        ConfirmAlertDialog.ConfirmType confirmType = ConfirmAlertDialog.ConfirmType.CONFIRM;
        Objects.requireNonNull(confirmAlertDialog);
        confirmAlertDialog.dispatchResult(confirmType);
    }
}
