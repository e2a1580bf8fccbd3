/*
 * Ties the scanner on QrScanActivity to the lifetime of the preview surface: it starts when the
 * surface is created and stops when it is destroyed.
 */
package app.qr.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import com.dalmeto.cash.ui.qr_scan.QrScanActivity;

import java.io.IOException;
import androidx.core.content.ContextCompat;

public class QrScanSurfaceCallback implements SurfaceHolder.Callback {

    public final QrScanActivity activity;

    public QrScanSurfaceCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Without the camera permission the scanner is not started, and nothing in this
            // callback tries again later.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Starts on the activity's surfaceView holder rather than the holder passed in.
            activity.scanner.start(activity.surfaceView.getHolder());
        } catch (IOException e) {
            // An IOException is logged and the screen closes, returning a cancelled result to the caller.
            e.printStackTrace();
            activity.finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.scanner.stop();
    }

}
