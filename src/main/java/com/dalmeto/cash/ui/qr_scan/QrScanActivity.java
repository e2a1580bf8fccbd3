package com.dalmeto.cash.ui.qr_scan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;

import com.dalmeto.cash.R;

import app.qr.scan.QrScanBaseActivity;
import app.qr.scan.QrScanResultCallback;
import app.qr.scan.QrScanSurfaceCallback;
import f.k.a.c.j.n.a3;
import f.k.a.c.j.n.u4;

/**
 * Screen that runs a barcode detector on a camera surface. Every way of closing it ends with the
 * same scale-up and slide-out animation.
 */
public class QrScanActivity extends QrScanBaseActivity {

    public SurfaceView surfaceView;
    public f.k.a.c.q.a scanner;

    /**
     * Has to run right after finish(), or the default close animation is shown instead.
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
        a3 options = new a3();
        options.f_4 = 256;
        u4 nativeDetector = new u4(this, options);

        f.k.a.c.q.b<f.k.a.c.q.d.a> detector = new f.k.a.c.q.d.b(nativeDetector, null);
        f.k.a.c.q.a cameraSource = new f.k.a.c.q.a(null);
        cameraSource.a = this;
        cameraSource.i = true;
        cameraSource.d = 0;
        cameraSource.g = 640;
        cameraSource.h = 640;
        cameraSource.l = cameraSource.new a_2(detector);
        scanner = cameraSource;

        surfaceView.getHolder().addCallback(new QrScanSurfaceCallback(this));
        detector.d(new QrScanResultCallback(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overrideCloseTransition();
        }
        // Returns true for every item, so no menu item reaches any other handler.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The close button and the home item already apply the transition after finish(). This
        // covers other ways of finishing, such as the system back button.
        if (isFinishing()) {
            overrideCloseTransition();
        }
    }

}
