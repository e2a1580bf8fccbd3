/*
 * Handles the add-photo button: it picks the first free slot on the images screen, then shows the
 * photo source sheet, whose choice goes to a PermissionCallback for that screen.
 */
package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public final class OpenPickerClickListener implements View.OnClickListener {
    public final AddPostImagesActivity activity;

    public OpenPickerClickListener(AddPostImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddPostImagesActivity activity = this.activity;
        activity.selectedSlot = activity.findFreeSlot();

        // newInstance overwrites the shared static callback.
        PhotoSourceDialog dialog = PhotoSourceDialog.newInstance(new PermissionCallback(activity));
        dialog.show(activity.getSupportFragmentManager(), "");

    }
}
