// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: the plain collection of placemarks and nested collections.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.List;

public class MapObjectCollection extends BaseMapObjectCollection {
    MapObjectCollection(Map map, BaseMapObjectCollection parent) {
        super(map, parent);
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(map(), this);
        children.add(collection);
        return collection;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return placemark(point);
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(map(), this, clusterListener);
        children.add(collection);
        return collection;
    }

    @Override
    public void traverse(MapObjectVisitor visitor) {
        if (!visitor.onCollectionVisitStart(this)) return;
        for (MapObject child : children) {
            // A child that is not a placemark is taken to be a collection because the stub can
            // hold nothing else, while MapKit collections also hold polylines, polygons and
            // circles.
            if (child instanceof PlacemarkMapObject) visitor.onPlacemarkVisited((PlacemarkMapObject) child);
            else ((BaseMapObjectCollection) child).traverse(visitor);
        }
        visitor.onCollectionVisitEnd(this);
    }

    @Override
    void collectShown(List<PlacemarkMapObject> placemarks, List<Cluster> clusters) {
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) placemarks.add((PlacemarkMapObject) child);
            else ((BaseMapObjectCollection) child).collectShown(placemarks, clusters);
        }
    }
}
