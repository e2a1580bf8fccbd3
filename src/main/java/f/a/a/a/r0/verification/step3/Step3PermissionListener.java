/*
 * A dialog result listener that, on confirm, requests the permission chosen at construction. That
 * is the camera under code 100 or storage read under code 200, the same codes
 * Step3MediaPickerListener uses. The API 23 check is needed because Activity.requestPermissions
 * exists only from that level.
 */
package f.a.a.a.r0.verification.step3;

import android.os.Build;

import app.alert.ConfirmAlertDialog;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

public final class Step3PermissionListener implements ConfirmAlertDialog.OnResultListener {
    public final VerificationStep3Activity activity;
    public final boolean useCamera;

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType it) {
        VerificationStep3Activity host = activity;
        boolean camera = useCamera;
        // Cancel or any other result does nothing.
        if (it == ConfirmAlertDialog.ConfirmType.CONFIRM && Build.VERSION.SDK_INT >= 23) {
            if (camera) {
                host.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
            } else {
                host.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
            }
        }

    }

    public Step3PermissionListener(VerificationStep3Activity activity, boolean useCamera) {
        this.activity = activity;
        this.useCamera = useCamera;
    }
}
