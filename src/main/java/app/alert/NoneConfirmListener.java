/*
 * Click listener for the negative button: each click reports NONE_CONFIRM through dispatchResult,
 * which notifies the result listener and then dismisses the dialog. A null dialog fails at click
 * time in requireNonNull.
 */
package app.alert;

import android.view.View;

import java.util.Objects;

public final class NoneConfirmListener implements View.OnClickListener {
    public final ConfirmAlertDialog dialog;

    public NoneConfirmListener(ConfirmAlertDialog confirmAlertDialog) {
        this.dialog = confirmAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmAlertDialog confirmAlertDialog = this.dialog;
        ConfirmAlertDialog.ConfirmType confirmType = ConfirmAlertDialog.ConfirmType.NONE_CONFIRM;
        Objects.requireNonNull(confirmAlertDialog);
        confirmAlertDialog.dispatchResult(confirmType);
    }
}
