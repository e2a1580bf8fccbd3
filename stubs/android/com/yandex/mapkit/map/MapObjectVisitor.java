// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: walks what a collection holds (how a run reads the map).
package com.yandex.mapkit.map;

public interface MapObjectVisitor {
    void onPlacemarkVisited(PlacemarkMapObject placemark);

    boolean onCollectionVisitStart(MapObjectCollection collection);

    void onCollectionVisitEnd(MapObjectCollection collection);

    boolean onClusterizedCollectionVisitStart(ClusterizedPlacemarkCollection collection);

    void onClusterizedCollectionVisitEnd(ClusterizedPlacemarkCollection collection);
}
