/*
 * One-argument function called with an OperatingAddress chosen in the network fragment. It shows a
 * ConfirmAlertDialog whose message names the observer's display name, with save and cancel
 * buttons. The answer goes to an AddRepresentativeConfirm built from this instance and the
 * address.
 */
package app.contacts;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

import app.alert.ConfirmAlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NetworkAddressLambda extends Lambda implements Function1 {
    /**
     * AddRepresentativeConfirm later reads ref's element as the AddressPickerDialog to dismiss.
     */
    public NetworkAddressLambda(com.dalmeto.cash.ui.contacts.AddressSelectObserver observer, Ref.ObjectRef ref) {
        super(1);
        this.observer = observer;
        this.ref = ref;
    }

    @Override
    public Object invoke(Object anObject) {
        OperatingAddress address = (OperatingAddress) anObject;
        Intrinsics.checkNotNullParameter(address, "address");
        // requireContext throws if the fragment is detached when an address is picked.
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(observer.fragment.requireContext());
        builder.positiveText = observer.fragment.getString(R.string.save);
        builder.message = observer.fragment.getString(R.string.add_representative_confirm, observer.displayName);
        builder.negativeText = observer.fragment.getString(R.string.cancel);
        builder.listener = new AddRepresentativeConfirm(this, address);
        new ConfirmAlertDialog(builder).show();
        return Unit.INSTANCE;
    }

    public final com.dalmeto.cash.ui.contacts.AddressSelectObserver observer;
    public final Ref.ObjectRef ref;
}
