// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: anything put on the map, with its user data, z-index and tap listeners.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public abstract class MapObject {
    final BaseMapObjectCollection parent;
    final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;
    private float zIndex;

    MapObject(BaseMapObjectCollection parent) {
        this.parent = parent;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    Map map() {
        return parent.map();
    }

    void changed() {
        Map map = map();
        if (map != null) map.window.redraw();
    }
}
