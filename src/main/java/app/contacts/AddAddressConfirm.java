/*
 * Handles the answer to a confirmation alert about adding a representative, using the first
 * address of a list. On CONFIRM it opens a password LoginDialog. The entered password goes, with
 * the observer's user id and that address's id, to the network fragment's view model through
 * addRepresentative. Any other answer does nothing.
 */
package app.contacts;

import android.content.Context;

import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import java.util.List;

import app.alert.ConfirmAlertDialog;
import app.dialog.LoginDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddAddressConfirm implements ConfirmAlertDialog.OnResultListener {

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType type) {
        // Only an explicit CONFIRM continues; any other ConfirmType ends the flow without a
        // request.
        if (type == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            Context context = observer.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // One-argument function that the LoginDialog calls with the entered password; it reads
            // observer and addresses when invoked, not when created.
            final class AddressCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    String password = (String) p1;
                    Intrinsics.checkNotNullParameter(password, "password");
                    DalmetoNetworkFragment fragment = observer.fragment;
                    DalmetoNetworkViewModel viewModel = fragment.getViewModel();
                    // Only element 0 is read, so addresses must hold at least one OperatingAddress
                    // when the password arrives; further elements are ignored.
                    viewModel.addRepresentative(observer.userId, ((OperatingAddress) addresses.get(0)).getId(), password);
                    return Unit.INSTANCE;
                }

                AddressCallback() {
                    super(1);
                }
            }

            Function1 callback = new AddressCallback();
            new LoginDialog(context, callback, null, null, 12).dialog.show();
        }
    }


    public AddAddressConfirm(com.dalmeto.cash.ui.contacts.AddressSelectObserver observer, List addresses) {

        this.observer = observer;
        this.addresses = addresses;

    }
    public final com.dalmeto.cash.ui.contacts.AddressSelectObserver observer;
    public final List addresses;
}
