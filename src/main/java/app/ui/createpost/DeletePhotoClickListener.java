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

        // PhotoDeleteDialog.callback must hold a DeleteCallback, which SlotMenuItemClickListener
        // sets, or this cast throws.
        DeleteCallback callback = (DeleteCallback) PhotoDeleteDialog.callback;
        AddPostImagesActivity activity = callback.activity;
        activity.selectedImages.remove(activity.selectedSlot);

        // Only slots 1 to 3 update views. Any other value only removes the entry from the map.
        switch (activity.selectedSlot) {
            case 1: {
                activity.firstImage.setVisibility(View.VISIBLE);
                activity.firstPlaceholder.setVisibility(View.GONE);
                break;
            }
            case 2: {
                activity.secondImage.setVisibility(View.VISIBLE);
                activity.secondPlaceholder.setVisibility(View.GONE);
                break;
            }
            case 3: {
                activity.thirdImage.setVisibility(View.VISIBLE);
                activity.thirdPlaceholder.setVisibility(View.GONE);
                break;
            }
        }

    }
}
