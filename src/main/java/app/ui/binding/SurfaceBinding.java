/*
 * Holds the SurfaceView of a frame layout; the constructor takes both views and keeps only the
 * surface.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class SurfaceBinding {

    @NonNull
    public final SurfaceView surfaceView;

    public SurfaceBinding(@NonNull FrameLayout rootLayout, @NonNull SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

}
