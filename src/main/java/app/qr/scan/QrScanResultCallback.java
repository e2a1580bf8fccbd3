/*
 * Processes barcode batches from a Mobile Vision detector; the first non-empty batch ends the scan
 * screen with RESULT_OK and a Barcode in the RESULT extra.
 */
package app.qr.scan;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.dalmeto.cash.ui.qr_scan.QrScanActivity;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

public class QrScanResultCallback implements Detector.Processor<Barcode> {

    public final QrScanActivity activity;

    public QrScanResultCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void release() {
    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> result) {
        final SparseArray<Barcode> qrCodes = result.getDetectedItems();
        // the first detected code is returned to the caller
        if (qrCodes.size() > 0) {
            final Intent intent = new Intent();
            // valueAt(0) takes the entry with the smallest key in the SparseArray; an empty batch
            // leaves the screen scanning.
            intent.putExtra("RESULT", qrCodes.valueAt(0));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

}
