/*
 * Handles the answer to the confirm dialog for a picked operating address. Confirming opens a
 * password dialog. The entered password and the address id go to the view model's
 * addRepresentative, the profile screen's operating-address text is set to the address's full
 * text, and the address picker held in the parent's reference cell is dismissed. Any other answer
 * does nothing.
 */
package app.contacts;

import android.widget.TextView;

import app.dialog.AddressPickerDialog;
import app.dialog.LoginDialog;
import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OperatingAddressDialogListener implements ConfirmAlertDialog.OnResultListener {

    /**
     * The profile activity is reached through parent.action.parent, and the picker dialog through
     * parent.ref.
     */
    public final AddRepresentativeLambda parent;
    public final OperatingAddress address;

    public OperatingAddressDialogListener(AddRepresentativeLambda parent, OperatingAddress address) {
        this.parent = parent;
        this.address = address;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
        if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM) {

            final class OperatingAddressConfirmFunction extends Lambda<Unit> implements Function1<String, Unit> {

                OperatingAddressConfirmFunction() {
                    super(1);
                }

                @Override
                public Unit invoke(String password) {
                    // parent.action.parent.activity is the ProfileActivity that opened the address
                    // picker.
                    ProfileActivity activity = parent.action.parent.activity;
                    // The label below is set as soon as this call returns, without checking its
                    // result.
                    activity.getViewModel().addRepresentative(address.getId(), password);
                    TextView textView = ProfileActivity.access$getBinding$p(parent.action.parent.activity).operatingAddress;
                    textView.setText(address.getFullAddress());
                    // The cell may still be empty, so a null picker is skipped.
                    AddressPickerDialog dialog = (AddressPickerDialog) parent.ref.element;
                    if (dialog != null) {
                        dialog.dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            }
            new LoginDialog(parent.action.parent.activity,
                    new OperatingAddressConfirmFunction(),
                    null, null, 12).dialog
                    .show();
        }
    }
}
