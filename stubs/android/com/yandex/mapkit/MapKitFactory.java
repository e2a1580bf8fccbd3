// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here (and it needs a native library, a key and tile servers): keeps one MapKit that counts its starts.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {}

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("MapKitFactory.setApiKey() must be called before initialize()");
        }
        if (instance == null) {
            instance = new MapKit() {
                private int started;

                @Override
                public void onStart() {
                    started++;
                }

                @Override
                public void onStop() {
                    if (started == 0) throw new IllegalStateException("MapKit.onStop() without onStart()");
                    started--;
                }
            };
        }
    }

    public static MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory.initialize() has not been called");
        }
        return instance;
    }
}
