package app.qr;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrViewModel;

import app.ui.binding.SurfaceBinding;
import f.k.a.c.j.n.a3;
import f.k.a.c.j.n.u4;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Camera page that hands each scan result to the QrViewModel shared with the host activity.
 */
public final class QrScanFragment extends ProfileFragmentBase {
    public final Lazy viewModel;
    public SurfaceBinding binding;
    public f.k.a.c.q.a cameraSource;

    public QrScanFragment() {
        super(R.layout.fragment_qr_scan);
        // The store and factory both come from the activity, so every page of the activity gets
        // the same view model instance.
        this.viewModel = a0.h.b.e.t(this, Reflection.getOrCreateKotlinClass(QrViewModel.class), new ActivityViewModelStore(this), new ActivityViewModelFactory(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SurfaceView cameraPreview = (SurfaceView) view.findViewById(R.id.cameraPreview);
        // Fails at once with the resource name if the layout has no preview view.
        if (cameraPreview == null) {
            String resourceName = view.getResources().getResourceName(R.id.cameraPreview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // binding must be set before the surface callback is added, because that callback reads
        // binding.surfaceView.
        this.binding = new SurfaceBinding((FrameLayout) view, cameraPreview);
        Context detectorContext = requireContext();
        a3 options = new a3();
        options.f_4 = 256;
        u4 nativeDetector = new u4(detectorContext, options);
        f.k.a.c.q.b<f.k.a.c.q.d.a> detector = new f.k.a.c.q.d.b(nativeDetector, null);
        Context context = requireContext();
        // Camera source feeding frames to the detector at a 640x640 preview size
        f.k.a.c.q.a source = new f.k.a.c.q.a(null);
        if (context == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        source.a = context;
        source.i = true;
        source.d = 0;
        source.g = 640;
        source.h = 640;
        source.l = source.new a_2(detector);
        this.cameraSource = source;
        SurfaceView surfaceView = this.binding.surfaceView;
        // The camera source is driven by the preview surface's lifetime, not by the fragment's.
        surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
        // Detector results go to QrDetectionProcessor.
        detector.d(new QrDetectionProcessor(this));
    }
}
