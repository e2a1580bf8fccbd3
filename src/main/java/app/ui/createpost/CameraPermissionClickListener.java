/*
 * Handles the camera row of the change-photo sheet: it dismisses the sheet, reaches the images
 * screen through the static callback, and then either starts the camera or first asks for
 * permission.
 */
package app.ui.createpost;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.dalmeto.cash.R;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final PhotoDeleteDialog dialog;

    public CameraPermissionClickListener(PhotoDeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        // This cast throws ClassCastException unless the static callback was set to a
        // DeleteCallback, as SlotMenuItemClickListener does before showing the sheet.
        DeleteCallback callback = (DeleteCallback) PhotoDeleteDialog.callback;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Zero is PackageManager.PERMISSION_GRANTED.
            if (androidx.core.content.ContextCompat.checkSelfPermission(callback.activity.context, Manifest.permission.CAMERA) != 0) {
                if (callback.activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    callback.activity.showPermissionDialog(callback.activity.getString(R.string.allow_read_external_storage),false);
                } else callback.activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
            } else {
                callback.activity.dispatchTakePictureIntent();
            }
        } else  callback.activity.dispatchTakePictureIntent();
    }
}
