// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: a collection of map objects that keeps what is added to it.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapObjectCollection extends MapObject {
    final List<MapObject> children = new ArrayList<>();
    private final Map map;

    BaseMapObjectCollection(Map map, BaseMapObjectCollection parent) {
        super(parent);
        this.map = map;
    }

    @Override
    Map map() {
        return map;
    }

    PlacemarkMapObject placemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(this, point);
        children.add(placemark);
        changed();
        return placemark;
    }

    public abstract void traverse(MapObjectVisitor visitor);

    /** What is drawn and tappable, in the order added. */
    abstract void collectShown(List<PlacemarkMapObject> placemarks, List<Cluster> clusters);
}
