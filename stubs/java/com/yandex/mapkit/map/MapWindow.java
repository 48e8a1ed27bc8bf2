// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit.map;

import com.yandex.mapkit.ScreenRect;

public class MapWindow {
    private final Map map = new Map();
    private ScreenRect focusRect;

    public Map getMap() { return map; }

    public ScreenRect getFocusRect() { return focusRect; }

    public void setFocusRect(ScreenRect focusRect) { this.focusRect = focusRect; }
}
