// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: a placemark at a point, drawn with the view it is given.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private ViewProvider view;

    PlacemarkMapObject(BaseMapObjectCollection parent, Point geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setView(ViewProvider view) {
        this.view = view;
        changed();
    }

    ViewProvider view() {
        return view;
    }
}
