// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: told when a cluster is tapped; true consumes the tap.
package com.yandex.mapkit.map;

public interface ClusterTapListener {
    boolean onClusterTap(Cluster cluster);
}
