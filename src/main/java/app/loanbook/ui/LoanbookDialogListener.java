/*
 * Handles the result of a confirm dialog held in a shared reference cell, so the dialog can be
 * stored after this listener is created. Confirming asks the fragment to show its close-loan
 * dialog with an empty string. Confirming and any other result both then dismiss the held dialog
 * if it has been set.
 */
package app.loanbook.ui;

import com.dalmeto.cash.ui.loanbook.LoanbookFragment;

import app.alert.ConfirmAlertDialog;
import kotlin.jvm.internal.Ref;

public final class LoanbookDialogListener implements ConfirmAlertDialog.OnResultListener {

    public LoanbookDialogListener(LoanbookFragment loanbookFragment, Ref.ObjectRef dialogHolder) {
        this.fragment = loanbookFragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
        if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            LoanbookFragment loanbookFragment = this.fragment;
            int defaultIndex = LoanbookFragment.DEFAULT_INDEX;
            loanbookFragment.showCloseLoanDialog("");
            // A null element means no dialog was stored, so nothing is dismissed.
            ConfirmAlertDialog confirmAlertDialog = (ConfirmAlertDialog) this.dialogHolder.element;
            if (confirmAlertDialog != null) {
                confirmAlertDialog.dismiss();
                return;
            }
            return;
        }
        ConfirmAlertDialog confirmAlertDialog2 = (ConfirmAlertDialog) this.dialogHolder.element;
        if (confirmAlertDialog2 != null) {
            confirmAlertDialog2.dismiss();
        }
    }

    public final LoanbookFragment fragment;
    public final Ref.ObjectRef dialogHolder;
}
