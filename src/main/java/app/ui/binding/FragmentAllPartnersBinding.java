/*
 * Binds the all-partners fragment layout, a frame holding a map view, to typed fields. inflate
 * creates the layout, attaches it if asked, then calls bind. bind casts the root and checks only
 * for the map view before calling the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.yandex.mapkit.mapview.MapView;
import com.dalmeto.cash.R;

/**
 * Typed views of fragment_all_partners: the root frame and its map view.
 */
public final class FragmentAllPartnersBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MapView mapView;

    private FragmentAllPartnersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.frame = frame;
        this.mapView = mapView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllPartnersBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because the root is added by addView
        // below.
        View root = inflater.inflate(R.layout.fragment_all_partners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllPartnersBinding bind(@NonNull View rootView) {
        // The root itself carries the frame id.
        FrameLayout frame = (FrameLayout) rootView;

        // The map view is the only child looked up, so its id is the only one that can appear in
        // the missing-view message.
        int id = R.id.mapView;
        MapView mapView = rootView.findViewById(id);
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // rootView and frame receive the same object, so getRoot() and frame refer to one view.
        return new FragmentAllPartnersBinding((FrameLayout) rootView, frame, mapView);
    }
}
