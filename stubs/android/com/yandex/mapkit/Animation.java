// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: a camera animation (type and duration in seconds).
package com.yandex.mapkit;

public final class Animation {
    public enum Type { SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() {
        return type;
    }

    public float getDuration() {
        return duration;
    }
}
