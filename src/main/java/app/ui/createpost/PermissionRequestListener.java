/*
 * Reacts to the answer in the permission rationale dialog: on confirm it asks the system for the
 * camera permission with code 100 or for storage with code 200, chosen by fromCamera.
 */
package app.ui.createpost;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public final class PermissionRequestListener implements ConfirmAlertDialog.OnResultListener {
    public final AddPostImagesActivity activity;
    public final boolean fromCamera;

    public PermissionRequestListener(AddPostImagesActivity activity, boolean fromCamera) {
        this.activity = activity;
        this.fromCamera = fromCamera;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType type) {
        Activity activity = this.activity;
        boolean fromCamera = this.fromCamera;


        boolean isConfirmed = type == ConfirmAlertDialog.ConfirmType.CONFIRM;

        // Any other answer does nothing, so the permission stays unrequested.
        if (isConfirmed) {
            // Runtime requests exist only from API 23, so older devices skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fromCamera)
                    activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                else
                    activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
            }
        }
    }
}
