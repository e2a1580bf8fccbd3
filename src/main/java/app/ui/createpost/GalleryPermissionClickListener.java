/*
 * Handles the gallery row of the change-photo sheet: it dismisses the sheet, reaches the images
 * screen through the static callback, and then opens the gallery or first asks for storage
 * permission.
 */
package app.ui.createpost;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public final class GalleryPermissionClickListener implements View.OnClickListener {
    public final PhotoDeleteDialog dialog;

    public GalleryPermissionClickListener(PhotoDeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        // Only a DeleteCallback passes this cast; any other static callback throws
        // ClassCastException.
        DeleteCallback callback = (DeleteCallback) PhotoDeleteDialog.callback;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(callback.activity.context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                // When the user has declined before, a rationale dialog comes first instead of the
                // system prompt.
                if (callback.activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    callback.activity.showPermissionDialog(callback.activity.getString(R.string.allow_read_external_storage), false);
                } else callback.activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
            } else {
                AddPostImagesActivity.openGallery(callback.activity);
            }
        } else {
            AddPostImagesActivity.openGallery(callback.activity);
        }
    }
}
