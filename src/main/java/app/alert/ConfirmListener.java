/*
 * Click listener for the main confirm button; each click reports CONFIRM through the dialog's
 * dispatchResult, which notifies the result listener and then dismisses. A null dialog fails at
 * click time in requireNonNull.
 */
package app.alert;

import android.view.View;

import java.util.Objects;

public final class ConfirmListener implements View.OnClickListener {
    public final ConfirmAlertDialog dialog;

    public ConfirmListener(ConfirmAlertDialog confirmAlertDialog) {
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
