// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: placemarks grouped into clusters by screen distance, shown once clusterPlacemarks is called.
package com.yandex.mapkit.map;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends BaseMapObjectCollection {
    private final ClusterListener clusterListener;
    private final List<Cluster> clusters = new ArrayList<>();
    private boolean clustered;
    private double clusterRadius;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, BaseMapObjectCollection parent, ClusterListener clusterListener) {
        super(map, parent);
        this.clusterListener = clusterListener;
        map.clusterized.add(this);
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return placemark(point);
    }

    /**
     * Placemarks closer than clusterRadius view pixels at the current zoom form a cluster while
     * the zoom level (the whole part of the camera's zoom) is at most minZoom (clipped to 0..19);
     * the listener styles each new cluster.
     */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = Math.max(0, Math.min(19, minZoom));
        clustered = true;
        recluster();
    }

    void recluster() {
        if (!clustered) return;
        clusters.clear();
        Map map = map();
        if (Math.floor(map.getCameraPosition().getZoom()) <= minZoom) {
            List<PlacemarkMapObject> left = new ArrayList<>();
            for (MapObject child : children) left.add((PlacemarkMapObject) child);
            while (!left.isEmpty()) {
                PlacemarkMapObject first = left.remove(0);
                ScreenPoint a = map.window.worldToScreen(first.getGeometry());
                List<PlacemarkMapObject> group = new ArrayList<>();
                group.add(first);
                for (int i = 0; i < left.size(); i++) {
                    ScreenPoint b = map.window.worldToScreen(left.get(i).getGeometry());
                    if (Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()) < clusterRadius) group.add(left.remove(i--));
                }
                if (group.size() > 1) {
                    Cluster cluster = new Cluster(this, group);
                    clusters.add(cluster);
                    clusterListener.onClusterAdded(cluster);
                }
            }
        }
        changed();
    }

    @Override
    public void traverse(MapObjectVisitor visitor) {
        if (!visitor.onClusterizedCollectionVisitStart(this)) return;
        for (MapObject child : children) visitor.onPlacemarkVisited((PlacemarkMapObject) child);
        visitor.onClusterizedCollectionVisitEnd(this);
    }

    @Override
    void collectShown(List<PlacemarkMapObject> placemarks, List<Cluster> shownClusters) {
        if (!clustered) return;
        shownClusters.addAll(clusters);
        outer:
        for (MapObject child : children) {
            for (Cluster cluster : clusters) {
                if (cluster.getPlacemarks().contains(child)) continue outer;
            }
            placemarks.add((PlacemarkMapObject) child);
        }
    }
}
