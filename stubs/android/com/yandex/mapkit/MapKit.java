// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: the MapKit handle that MapKitFactory returns.
package com.yandex.mapkit;

public interface MapKit {
    void onStart();

    void onStop();
}
