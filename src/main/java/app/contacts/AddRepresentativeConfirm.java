/*
 * Confirm-step listener that NetworkAddressLambda creates for one chosen OperatingAddress. On
 * CONFIRM it shows a LoginDialog. Once a password is entered, it calls addRepresentative on the
 * network fragment's view model with the observer's user id and this address's id. It then
 * dismisses the AddressPickerDialog held in the parent's shared Ref, if one is stored there, so
 * the picker stays open while the confirm and login dialogs are showing.
 */
package app.contacts;

import android.content.Context;

import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import app.alert.ConfirmAlertDialog;
import app.dialog.AddressPickerDialog;
import app.dialog.LoginDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddRepresentativeConfirm implements ConfirmAlertDialog.OnResultListener {

    /**
     * parentScope gives access both to the observer and to the Ref that holds the picker dialog.
     */
    public AddRepresentativeConfirm(NetworkAddressLambda parentScope, OperatingAddress address) {
        this.parentScope = parentScope;
        this.address = address;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType value) {
        if (value == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            // requireContext throws if the fragment is not attached when the answer arrives.
            Context context = parentScope.observer.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            final class RepresentativeCallback extends Lambda implements Function1 {
                RepresentativeCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    String password = (String) p1;
                    Intrinsics.checkNotNullParameter(password, "password");
                    DalmetoNetworkFragment fragment = parentScope.observer.fragment;
                    DalmetoNetworkViewModel viewModel = fragment.getViewModel();
                    viewModel.addRepresentative(parentScope.observer.userId, address.getId(), password);
                    // The Ref's element is read only now and may be null; the check lets the
                    // callback finish after the request has already been started.
                    AddressPickerDialog pickerDialog = (AddressPickerDialog) parentScope.ref.element;
                    if (pickerDialog != null) {
                        pickerDialog.dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            }
            Function1 callback = new RepresentativeCallback();
            new LoginDialog(context, callback, null, null, 12).dialog.show();
        }
    }

    public final NetworkAddressLambda parentScope;
    public final OperatingAddress address;
}
