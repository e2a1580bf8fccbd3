// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: which gestures zoom around the focus point.
package com.yandex.mapkit.map;

public enum ZoomFocusPointMode { AFFECTS_TAP_GESTURES }
