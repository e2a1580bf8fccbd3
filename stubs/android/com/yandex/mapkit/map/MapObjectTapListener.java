// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: told when a map object is tapped; true consumes the tap.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
