/*
 * Turns the checked radio button of the address dialog back into its OperatingAddress and passes
 * that address to the confirm callback.
 */
package app.dialog;

import android.view.View;

import com.dalmeto.cash.ui.contacts.OperatingAddress;

import app.ui.binding.DialogSingleChoiceBinding;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSelectListener implements View.OnClickListener {
    public final DialogSingleChoiceBinding binding;
    public final List<OperatingAddress> addresses;
    public final Function1<? super OperatingAddress, Unit> onConfirm;

    public AddressSelectListener(DialogSingleChoiceBinding binding,
                                 List<OperatingAddress> addresses,
                                 Function1<? super OperatingAddress, Unit> onConfirm) {
        this.binding = binding;
        this.addresses = addresses;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v) {
        // Returns -1 when no button in the group is checked.
        int selectedOption = binding.radioGroup.getCheckedRadioButtonId();
        OperatingAddress address = null;
        // Linear search for the first address whose id equals the checked view id, which
        // AddressPickerDialog set from the address id.
        for (OperatingAddress candidate : addresses) {
            if (candidate.getId() == selectedOption) {
                address = candidate;
                break;
            }
        }
        // If no address matched, requireNonNull throws NullPointerException and onConfirm is not
        // called.
        onConfirm.invoke(Objects.requireNonNull(address));
    }
}
