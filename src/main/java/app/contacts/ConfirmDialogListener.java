/*
 * Answers the profile screen's add-representative confirmation, using the first address of a list.
 * On CONFIRM it shows a LoginDialog on the parent activity. The password callback calls the
 * activity view model's addRepresentative with that address's id and the password. It then writes
 * the address's full text into the operating-address TextView of the activity's binding. Other
 * answers do nothing.
 */
package app.contacts;

import android.widget.TextView;

import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import java.util.List;

import app.alert.ConfirmAlertDialog;
import app.dialog.LoginDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogListener implements ConfirmAlertDialog.OnResultListener {
    public final ProfileActivity.RepresentativeObserver.RepresentativeActionHandler action;
    public final List addresses;

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType type) {
        if (type == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            final class PasswordCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    String password = (String) p1;
                    Intrinsics.checkNotNullParameter(password, "password");
                    ProfileActivity activity = action.parent.activity;
                    // Only index 0 is read, here and below, so the list must hold at least one
                    // OperatingAddress by the time the password arrives.
                    activity.getViewModel().addRepresentative(((OperatingAddress) addresses.get(0)).getId(), password);
                    // The label is updated right after addRepresentative returns, in the same
                    // callback, without waiting for any result the view model reports later.
                    TextView operatingAddress = ProfileActivity.getBinding(action.parent.activity).operatingAddress;
                    Intrinsics.checkNotNullExpressionValue(operatingAddress, "binding.operatingAddress");
                    operatingAddress.setText(((OperatingAddress) addresses.get(0)).getFullAddress());
                    return Unit.INSTANCE;
                }

                PasswordCallback() {
                    super(1);
                }
            }

            new LoginDialog(action.parent.activity, new PasswordCallback(), null, null, 12).dialog.show();
        }
    }

    public ConfirmDialogListener(ProfileActivity.RepresentativeObserver.RepresentativeActionHandler action, List addresses) {
        this.action = action;
        this.addresses = addresses;
    }
}
