/*
 * Binds a layout whose frame root holds a map view. bind checks the map view exists before
 * building the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.yandex.mapkit.mapview.MapView;
import com.dalmeto.cash.R;

public final class MapBinding {
    public final FrameLayout frameLayout;

    public MapBinding(FrameLayout rootView, FrameLayout frameLayout2,
            MapView map) {
        // frameLayout is filled from the second argument. bind passes the root itself there, so
        // the field is the root frame.
        this.frameLayout = frameLayout2;
    }

    // Binds an inflated map layout; throws if the map view is missing.
    public static MapBinding bind(View rootView) {
        // The root is cast before the map lookup, so a root that is not a FrameLayout throws
        // ClassCastException before the missing-view check runs.
        FrameLayout frameLayout = (FrameLayout) rootView;

        int id = R.id.mapView;
        MapView mapView = (MapView) rootView.findViewById(id);
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root is passed twice, once as rootView and once as the frame stored in frameLayout.
        return new MapBinding((FrameLayout) rootView, frameLayout, mapView);
    }

}
