/*
 * Answers the photo source sheet for step three by opening the camera or an image pick intent. On
 * API 23 and higher, each choice first checks its runtime permission. If granted, the action runs;
 * if a rationale should be shown, an error dialog explains why; otherwise the permission is
 * requested. Request codes 100 (camera) and 200 (storage) let the activity route permission
 * results, and 112 tags the gallery pick result.
 */
package f.a.a.a.r0.verification.step3;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.ui.createpost.PhotoSourceDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

public class Step3MediaPickerListener implements PhotoSourceDialog.PhotoSourceCallback {
    public final VerificationStep3Activity activity;

    public Step3MediaPickerListener(VerificationStep3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCamera(BottomSheetDialogFragment dialog) {
        // Runtime permissions exist only from API 23, and older devices granted them at install
        // time, so there the action runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the permission is
            // not granted.
            if (ContextCompat.checkSelfPermission(activity.hostContext, "android.permission.CAMERA") != 0) {
                // This is true after an earlier denial without "don't ask again", so the user gets
                // an explanation instead of another system prompt.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    activity.showErrorDialog(
                            activity.getString(R.string.you_need_to_allow_camera_permission), false);
                } else {
                    // The result arrives in the activity's onRequestPermissionsResult with code
                    // 100.
                    activity.requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            100);
                }
            } else {
                VerificationStep3Activity.openCamera(activity);
            }
        } else {
            VerificationStep3Activity.openCamera(activity);
        }
    }

    @Override
    public void onGallery(BottomSheetDialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity.hostContext, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                if (activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    activity.showErrorDialog(
                            activity.getString(R.string.allow_read_external_storage), false);
                } else {
                    activity.requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            200);
                }
            } else {
                // ACTION_PICK on the external images collection lets the user choose one image,
                // which returns to the activity under code 112.
                activity.startActivityForResult(new Intent("android.intent.action.PICK",
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        112);
            }
        } else {
            activity.startActivityForResult(new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    112);
        }
    }
}
