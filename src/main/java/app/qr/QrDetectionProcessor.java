/*
 * Receives barcode detections from the detector and forwards the first one to the activity-scoped
 * QR view model as a single event.
 */
package app.qr;

import android.util.SparseArray;

import com.dalmeto.cash.ui.qr.QrViewModel;

import app.dialog.SingleEvent;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

public final class QrDetectionProcessor implements Detector.Processor<Barcode> {
    public final QrScanFragment fragment;

    public QrDetectionProcessor(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void release() {
    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> detectedItems = detections.getDetectedItems();
        if (detectedItems.size() > 0) {
            QrViewModel viewModel = (QrViewModel) this.fragment.viewModel.getValue();
            // postValue may be called off the main thread, where detector results arrive. When one
            // frame holds several codes, only index 0 is sent, and every frame with a detection
            // posts again.
            viewModel.scannedCode.postValue(new SingleEvent<>(detectedItems.valueAt(0)));
        }
    }
}
