package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.yandex.mapkit.mapview.MapView;

/**
 * Holds a map screen with a toolbar spinner. The root coordinator, app bar and MapView are not
 * stored. contentFrame is the mapHost frame, and coordinatorLayout is the inner map coordinator,
 * not the root.
 */
public final class MapToolbarBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public MapToolbarBinding(@NonNull CoordinatorLayout rootLayout,
                             @NonNull AppBarLayout appBar,
                             @NonNull FrameLayout mapHost,
                             @NonNull AppCompatSpinner spinnerView,
                             @NonNull CoordinatorLayout mapCoordinatorLayout,
                             @NonNull MapView mapView,
                             @NonNull MaterialToolbar toolbarView) {
        this.contentFrame = mapHost;
        this.spinner = spinnerView;
        this.coordinatorLayout = mapCoordinatorLayout;
        this.toolbar = toolbarView;
    }

}
