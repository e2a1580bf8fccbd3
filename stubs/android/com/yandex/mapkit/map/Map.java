// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: the camera and the object tree of one map view.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MAX_ZOOM = 21f;

    final MapWindow window;
    final List<ClusterizedPlacemarkCollection> clusterized = new ArrayList<>();
    private final MapObjectCollection mapObjects;
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private boolean modelsEnabled;
    private boolean tiltGesturesEnabled = true;

    Map(MapWindow window) {
        this.window = window;
        this.mapObjects = new MapObjectCollection(this, null);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    /** Jumps to the position (zoom clipped to 0..max) and re-forms the clusters for it. */
    public void move(CameraPosition position) {
        float zoom = Math.max(0f, Math.min(MAX_ZOOM, position.getZoom()));
        cameraPosition = new CameraPosition(position.getTarget(), zoom, position.getAzimuth(), position.getTilt());
        for (ClusterizedPlacemarkCollection collection : clusterized) collection.recluster();
        window.redraw();
    }

    /** The stand-in does not animate: it moves at once and then reports the move finished. */
    public void move(CameraPosition position, Animation animation, CameraCallback cameraCallback) {
        move(position);
        if (cameraCallback != null) cameraCallback.onMoveFinished(true);
    }

    public boolean isModelsEnabled() {
        return modelsEnabled;
    }

    public void setModelsEnabled(boolean modelsEnabled) {
        this.modelsEnabled = modelsEnabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean tiltGesturesEnabled) {
        this.tiltGesturesEnabled = tiltGesturesEnabled;
    }
}
