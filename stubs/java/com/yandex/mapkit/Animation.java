// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit;

public class Animation {
    public enum Type { SMOOTH, LINEAR }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() { return type; }

    public float getDuration() { return duration; }
}
