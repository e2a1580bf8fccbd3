// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: placemarks drawn as one, with an appearance at their centre.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(BaseMapObjectCollection collection, List<PlacemarkMapObject> placemarks) {
        this.placemarks = Collections.unmodifiableList(placemarks);
        double lat = 0, lng = 0;
        for (PlacemarkMapObject p : placemarks) {
            lat += p.getGeometry().getLatitude();
            lng += p.getGeometry().getLongitude();
        }
        appearance = new PlacemarkMapObject(collection, new Point(lat / placemarks.size(), lng / placemarks.size()));
    }

    public int getSize() {
        return placemarks.size();
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return placemarks;
    }

    public PlacemarkMapObject getAppearance() {
        return appearance;
    }

    public void addClusterTapListener(ClusterTapListener listener) {
        tapListeners.add(listener);
    }
}
