/*
 * Binds a screen built around a map: a toolbar with a spinner, a content frame, and an inner
 * coordinator layout holding a map view. bind checks six child ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it hands every view to the
 * constructor, which keeps four of them as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.yandex.mapkit.mapview.MapView;
import com.dalmeto.cash.R;

public final class MapToolbarBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The map host frame becomes contentFrame and the inner coordinator becomes coordinatorLayout;
     * the root, the app bar and the map view are accepted without fields.
     */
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

    @NonNull
    public static MapToolbarBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw after the block can name the view that was
        // missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type fails with a ClassCastException
            // before any id is checked.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.spinner;
            AppCompatSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            // This inner coordinator layout, not the root, is what the coordinatorLayout field
            // ends up holding.
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // The map view must be present for bind to succeed, even though the binding exposes no
            // field for it.
            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new MapToolbarBinding(rootLayout, appBar, contentFrame, spinner,
                    coordinatorLayout, mapView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
