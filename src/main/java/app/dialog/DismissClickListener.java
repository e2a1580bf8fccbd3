/*
 * Closes the owning AddressPickerDialog on click; dismissing does not fire its cancel listener, so
 * no dismiss action runs.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AddressPickerDialog dialog;

    public DismissClickListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
