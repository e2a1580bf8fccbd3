/*
 * Camera fragment that scans barcodes. Once its view exists, it binds the preview surface, builds
 * a barcode detector and a camera source that feeds it, and then registers the surface callback
 * that starts and stops the camera. It also registers the processor that reports results. The view
 * model is resolved lazily from the activity's store, so results land in a QrViewModel shared with
 * anything else in that activity that uses it.
 */
package app.qr;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrViewModel;

import app.ui.binding.SurfaceBinding;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class QrScanFragment extends ProfileFragmentBase {
    public final Lazy viewModel;
    public SurfaceBinding binding;
    public CameraSource cameraSource;

    public QrScanFragment() {
        super(R.layout.fragment_qr_scan);
        // Both suppliers defer requireActivity until viewModel is first read, which the processor
        // does only once detections arrive.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrViewModel.class), new ActivityViewModelStore(this), new ActivityViewModelFactory(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SurfaceView cameraPreview = (SurfaceView) view.findViewById(R.id.cameraPreview);
        // A missing preview fails at once with the view's resource name instead of causing a later
        // null dereference.
        if (cameraPreview == null) {
            String resourceName = view.getResources().getResourceName(R.id.cameraPreview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new SurfaceBinding((FrameLayout) view, cameraPreview);
        Context detectorContext = requireContext();
        BarcodeDetector.Builder options = new BarcodeDetector.Builder(detectorContext);
        options.setBarcodeFormats(256);
        BarcodeDetector nativeDetector = options.build();
        Detector<Barcode> detector = nativeDetector;
        Context context = requireContext();
        // Camera source feeding frames to the detector at a 640x640 preview size
        CameraSource.Builder source;
        if (context == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        source = new CameraSource.Builder(context, detector);
        source.setAutoFocusEnabled(true);
        source.setFacing(0);
        source.setRequestedPreviewSize(640, 640);
        // The source must exist before the surface callback is added, because that callback reads
        // fragment.cameraSource when the surface is created.
        this.cameraSource = source.build();
        SurfaceView surfaceView = this.binding.surfaceView;
        surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
        detector.setProcessor(new QrDetectionProcessor(this));
    }
}
