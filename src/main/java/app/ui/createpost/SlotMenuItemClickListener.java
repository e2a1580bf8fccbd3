/*
 * Acts on the change or remove item of a photo slot's popup menu. Change records the slot as
 * selected, stores a new DeleteCallback in the static field and shows the change-photo sheet.
 * Remove drops the slot's entry from the parts map, restores its empty view and re-enables the
 * add-photo button.
 */
package app.ui.createpost;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class SlotMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final AddPostImagesActivity activity;
    public final int slot;

    public SlotMenuItemClickListener(AddPostImagesActivity activity, int slot){
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean isChangePhoto = menuItem.getItemId() == R.id.change_photo;

        if (isChangePhoto) {
            // Stored on the activity so that the sheet's listeners, which get no slot of their
            // own, act on this one.
            activity.selectedSlot = slot;
            DeleteCallback callback = new DeleteCallback(activity);
            // Set before show so that the sheet's listeners can cast it back.
            PhotoDeleteDialog.callback = callback;
            PhotoDeleteDialog dialog = new PhotoDeleteDialog();
            dialog.show(activity.getSupportFragmentManager(), "");
            return true;
        }

        boolean isRemovePhoto = menuItem.getItemId() == R.id.remove_photo;

        if (isRemovePhoto) {
            activity.parts.remove(slot);
            switch (slot) {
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
            activity.addPhotoButton.setEnabled(true);
            return true;
        }

        // Any other item is still reported as handled.
        return true;
    }
}
