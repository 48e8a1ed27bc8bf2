// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit;

import android.content.Context;

/** The key must be set before initialize, and initialize must run before getInstance. */
public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {}

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static synchronized void initialize(Context context) {
        if (apiKey == null) throw new IllegalStateException("MapKitFactory.setApiKey must be called before initialize");
        if (instance == null) instance = new MapKit();
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize must be called before getInstance");
        return instance;
    }
}
