/*
 * Removes the photo in the slot that the images screen has selected: after dismissing the sheet,
 * it drops that slot's entry from the parts map and swaps the slot back to its empty view.
 */
package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final PhotoDeleteDialog dialog;

    public DeletePhotoClickListener(PhotoDeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoDeleteDialog dialog = this.dialog;
        dialog.dismiss();

        DeleteCallback callback = (DeleteCallback) PhotoDeleteDialog.callback;
        AddPostImagesActivity activity = callback.activity;
        // The int slot is boxed to an Integer key, so removing a slot with no entry leaves the map
        // unchanged.
        activity.parts.remove(activity.selectedSlot);

        // Slots outside 1 to 3 match no case, so only the map changes.
        switch (activity.selectedSlot) {
            case 1: {
                activity.emptyView1.setVisibility(View.VISIBLE);
                activity.photoLayout1.setVisibility(View.GONE);
                break;
            }
            case 2: {
                activity.emptyView2.setVisibility(View.VISIBLE);
                activity.photoLayout2.setVisibility(View.GONE);
                break;
            }
            case 3: {
                activity.emptyView3.setVisibility(View.VISIBLE);
                activity.photoLayout3.setVisibility(View.GONE);
                break;
            }
        }

    }
}
