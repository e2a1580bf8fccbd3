/*
 * Runs a camera QR scanner screen. onCreate builds a barcode detector limited by a format mask,
 * wraps it in a camera source stored in scanner, then gives the surface holder and the detector
 * each a callback that receives this activity. The close button, the home menu item and a pause
 * while finishing all apply the same exit animation.
 */
package com.dalmeto.cash.ui.qr_scan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;

import com.dalmeto.cash.R;

import app.qr.scan.QrScanBaseActivity;
import app.qr.scan.QrScanResultCallback;
import app.qr.scan.QrScanSurfaceCallback;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;

public class QrScanActivity extends QrScanBaseActivity {

    public SurfaceView surfaceView;
    /**
     * Assigned in onCreate before either callback is attached, so both callbacks receive an
     * activity whose scanner is already built.
     */
    public CameraSource scanner;

    /**
     * Runs right after finish() so this animation pair replaces the default exit transition.
     */
    public final void overrideCloseTransition() {
        overridePendingTransition(R.anim.activity_scale_up, R.anim.activity_slide_out_to_bottom);
    }

    public void closeBtnClicked(View view) {
        finish();
        overrideCloseTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);

        surfaceView = findViewById(R.id.surface_qr_scan_activity);

        // restrict detection to QR codes
        BarcodeDetector.Builder options = new BarcodeDetector.Builder(this);
        options.setBarcodeFormats(256);

        com.google.android.gms.vision.Detector<com.google.android.gms.vision.barcode.Barcode> detector = options.build();
        CameraSource.Builder cameraSource = new CameraSource.Builder(this, detector);
        cameraSource.setAutoFocusEnabled(true);
        cameraSource.setFacing(0);
        cameraSource.setRequestedPreviewSize(640, 640);
        scanner = cameraSource.build();

        surfaceView.getHolder().addCallback(new QrScanSurfaceCallback(this));
        detector.setProcessor(new QrScanResultCallback(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overrideCloseTransition();
        }
        // Returns true for every item, so any menu selection counts as handled and the superclass
        // handler never runs.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Covers finishes that do not go through closeBtnClicked or the home item, such as the
        // system back action.
        if (isFinishing()) {
            overrideCloseTransition();
        }
    }

}
