/*
 * Turns the answer to the unshare confirmation into the next step: confirming opens the password
 * prompt, and declining clears the selected row.
 */
package app.quadafen.fragment;

import app.alert.ConfirmAlertDialog;

public final class ConfirmDialogListener implements ConfirmAlertDialog.OnResultListener {

    public final QuadaFenFragment fragment;

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            fragment.presenter.showPasswordDialog(null);
        }

        if (result == ConfirmAlertDialog.ConfirmType.NONE_CONFIRM) {
            // Resetting both values to -1 makes any later showPasswordDialog call return without
            // showing anything.
            fragment.presenter.selectedPosition = -1;
            fragment.presenter.selectedId = -1;
        }

    }

    public ConfirmDialogListener(QuadaFenFragment fragment) {
        super();
        this.fragment = fragment;
    }


}
