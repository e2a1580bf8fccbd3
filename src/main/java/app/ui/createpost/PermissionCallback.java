/*
 * Acts on the choice made in the photo source sheet for the images screen. Each branch opens the
 * gallery or camera right away when the matching permission is already held or the device is below
 * API 23. Otherwise it shows a rationale dialog if the user declined before, or asks the system
 * for the permission.
 */
package app.ui.createpost;

import android.Manifest;
import android.os.Build;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class PermissionCallback implements PhotoSourceDialog.PhotoSourceCallback {
    public final AddPostImagesActivity activity;

    public PermissionCallback(AddPostImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGallery(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A result other than zero (PERMISSION_GRANTED) means storage access is not held yet.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity.context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    activity.showPermissionDialog(activity.getString(R.string.allow_read_external_storage), false);
                } else {
                    // Request code 200 marks a storage request, the same code
                    // PermissionRequestListener uses when the user confirms the gallery rationale.
                    activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
                }
            } else {
                AddPostImagesActivity.openGallery(activity);
            }
        } else {
            AddPostImagesActivity.openGallery(activity);
        }
    }

    @Override
    public void onCamera(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera requests use code 100, matching the code PermissionRequestListener uses after
            // a confirmed camera rationale.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity.context, Manifest.permission.CAMERA) != 0) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    activity.showPermissionDialog(activity.getString(R.string.you_need_to_allow_camera_permission),false);
                } else
                    activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                activity.dispatchTakePictureIntent();
            }
        } else{
            activity.dispatchTakePictureIntent();
        }
    }
}
