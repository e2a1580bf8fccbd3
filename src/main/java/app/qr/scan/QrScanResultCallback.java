package app.qr.scan;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.dalmeto.cash.ui.qr_scan.QrScanActivity;

/**
 * Handles scanner results by returning one code to the caller and closing the screen.
 */
public class QrScanResultCallback implements f.k.a.c.q.b.b_2<f.k.a.c.q.d.a> {

    public final QrScanActivity activity;

    public QrScanResultCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(f.k.a.c.q.b.a<f.k.a.c.q.d.a> result) {
        final SparseArray<f.k.a.c.q.d.a> qrCodes = result.a;
        // the first detected code is returned to the caller
        if (qrCodes.size() > 0) {
            final Intent intent = new Intent();
            // The value at position 0 is the one with the lowest key in the array.
            intent.putExtra("RESULT", qrCodes.valueAt(0));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

}
