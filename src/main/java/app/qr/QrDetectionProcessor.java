package app.qr;

import android.util.SparseArray;

import com.dalmeto.cash.ui.qr.QrViewModel;

import app.dialog.SingleEvent;

/**
 * Forwards detector results of QrScanFragment to its view model.
 */
public final class QrDetectionProcessor implements f.k.a.c.q.b.b_2<f.k.a.c.q.d.a> {
    public final QrScanFragment fragment;

    public QrDetectionProcessor(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(f.k.a.c.q.b.a<f.k.a.c.q.d.a> detections) {
        SparseArray<f.k.a.c.q.d.a> detectedItems = detections.a;
        // Frames with nothing detected are ignored. When several codes are found, only the one at
        // index 0 is passed on.
        if (detectedItems.size() > 0) {
            QrViewModel viewModel = (QrViewModel) this.fragment.viewModel.getValue();
            viewModel.scannedCode.i(new SingleEvent<>(detectedItems.valueAt(0)));
        }
    }
}
