/*
 * One-argument function that, given an OperatingAddress picked on the profile screen, asks the
 * user to confirm adding a representative there. It builds a ConfirmAlertDialog with a message
 * naming the action's parent and with add and cancel buttons. The answer goes to an
 * OperatingAddressDialogListener that receives this function and the address.
 */
package app.contacts;

import android.app.Activity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import app.alert.ConfirmAlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AddRepresentativeLambda extends Lambda implements Function1 {
    /**
     * ref is only stored here; invoke never reads it, but the whole instance is passed on to the
     * listener.
     */
    public AddRepresentativeLambda(ProfileActivity.RepresentativeObserver.RepresentativeActionHandler action, Ref.ObjectRef ref) {
        super(1);
        this.action = action;
        this.ref = ref;
    }

    @Override
    public Object invoke(Object anObject) {
        OperatingAddress addr = (OperatingAddress) anObject;
        Intrinsics.checkNotNullParameter(addr, "address");
        Activity activity = action.parent.activity;
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(activity);
        // The string resource is formatted with the parent's name as its argument.
        builder.message = activity.getString(R.string.add_representative_confirm, action.parent.name);
        builder.positiveText = action.parent.activity.getString(R.string.add);
        builder.negativeText = action.parent.activity.getString(R.string.cancel);
        builder.listener = new OperatingAddressDialogListener(this, addr);
        new ConfirmAlertDialog(builder).show();
        // Unit is returned right away; the user's answer arrives later through the listener.
        return Unit.INSTANCE;
    }

    public final ProfileActivity.RepresentativeObserver.RepresentativeActionHandler action;
    public final Ref.ObjectRef ref;
}
