/*
 * Builds a full-screen single-choice dialog with one radio button per address. The confirm button
 * passes the radio group and the address list to AddressSelectListener, which maps the checked id
 * back to an address and calls onConfirm. The toolbar's navigation button dismisses the dialog,
 * and cancelling it runs the dismiss action chosen from defaults.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.OperatingAddress;

import app.ui.binding.DialogSingleChoiceBinding;
import app.ui.binding.LayoutRadioButtonBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog that offers a list of addresses for selection, and a button that confirms the choice.
 */
public final class AddressPickerDialog {
    public final Dialog dialog;

    public AddressPickerDialog(
            Context context,
            List<OperatingAddress> data,
            Function1<? super OperatingAddress, Unit> onConfirm,
            Function0<Unit> onDismiss,
            int defaults) {
        // Bit 8 of defaults selects the empty dismiss action
        Function0<Unit> dismissAction;
        // Example: defaults 9 gives 9 & 8 = 8, so cancelling does nothing; defaults 4 gives 0, so
        // onDismiss runs.
        if ((defaults & 8) != 0) {
            dismissAction = EmptyAction.INSTANCE;
        } else {
            dismissAction = onDismiss;
        }
        dialog = new Dialog(context, R.style.DalmetoDialogFullscreen);
        DialogSingleChoiceBinding binding = DialogSingleChoiceBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        int index = 0;
        for (OperatingAddress operatingAddress : data) {
            RadioButton radioButton = LayoutRadioButtonBinding.inflate(LayoutInflater.from(context), null, false).getRoot();
            // The button id is the address id, which is how AddressSelectListener finds the
            // address again.
            radioButton.setId((int) operatingAddress.getId());
            radioButton.setText(operatingAddress.getFullAddress());
            binding.radioGroup.addView(radioButton);
            // Only the first button starts checked; an empty list leaves no button checked.
            if (index == 0) {
                radioButton.setChecked(true);
            }
            index++;
        }

        binding.nextButton.setOnClickListener(new AddressSelectListener(binding, data, onConfirm));
        binding.toolbar
                .setNavigationOnClickListener(new DismissClickListener(this));
        dialog.setOnCancelListener(new CancelListener(dismissAction));
    }
}
