// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: told of each cluster a clusterized collection forms.
package com.yandex.mapkit.map;

public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
