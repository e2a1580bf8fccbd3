/*
 * Reacts to a confirm dialog's result. Only the CONFIRM choice opens the system dialer, prefilled
 * with a fixed number and started from the owning fragment; any other result does nothing.
 */
package app.loanbook.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.alert.ConfirmAlertDialog;

public final class DialPhoneListener implements ConfirmAlertDialog.OnResultListener {
    public final Fragment owner;

    public DialPhoneListener(Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
        if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:+15555550100"));
            this.owner.startActivity(intent);
        }
    }
}
