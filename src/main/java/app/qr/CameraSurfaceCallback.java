/*
 * Ties the scan fragment's camera source to the lifetime of the preview surface. The camera starts
 * on the surface's holder when the surface is created and stops when it is destroyed. The fragment
 * must have built cameraSource and binding before the surface appears.
 */
package app.qr;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.ui.binding.SurfaceBinding;

import java.io.IOException;
import androidx.core.content.ContextCompat;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final QrScanFragment fragment;

    public CameraSurfaceCallback(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any result other than 0, the platform's granted value, returns without starting the
            // camera and leaves the preview blank.
            if (ContextCompat.checkSelfPermission(this.fragment.requireActivity(), "android.permission.CAMERA") != 0) {
                return;
            }
            com.google.android.gms.vision.CameraSource cameraSource = this.fragment.cameraSource;
            SurfaceBinding binding = this.fragment.binding;
            SurfaceView surfaceView = binding.surfaceView;
            cameraSource.start(surfaceView.getHolder());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.fragment.cameraSource.stop();
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
