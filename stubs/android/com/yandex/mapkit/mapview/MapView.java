// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: the map view; its MapWindow draws what the app puts on the map and takes taps.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.ZoomFocusPointMode;

public class MapView extends FrameLayout {
    private final MapWindow mapWindow;
    private ZoomFocusPointMode zoomFocusPointMode;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapWindow = new MapWindow(this);
    }

    public Map getMap() {
        return mapWindow.getMap();
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    /** Nothing to start or stop: the stand-in draws whenever the view is drawn. */
    public void onStart() {
    }

    public void onStop() {
    }

    public void setZoomFocusPointMode(ZoomFocusPointMode mode) {
        zoomFocusPointMode = mode;
    }
}
