// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit.user_location;

import android.graphics.PointF;
import com.yandex.mapkit.map.MapWindow;

/** The courier's position on one map window; no location source feeds it here. */
public class UserLocationLayer {
    private final MapWindow mapWindow;
    private boolean visible;
    private boolean headingModeActive;
    private PointF anchorNormal;
    private PointF anchorCourse;
    private UserLocationObjectListener objectListener;

    public UserLocationLayer(MapWindow mapWindow) {
        this.mapWindow = mapWindow;
    }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setHeadingModeActive(boolean active) { headingModeActive = active; }

    public boolean isHeadingModeActive() { return headingModeActive; }

    public void setObjectListener(UserLocationObjectListener listener) { objectListener = listener; }

    public void setAnchor(PointF anchorNormal, PointF anchorCourse) {
        this.anchorNormal = anchorNormal;
        this.anchorCourse = anchorCourse;
    }

    public void resetAnchor() {
        anchorNormal = null;
        anchorCourse = null;
    }

    public boolean isAnchorEnabled() { return anchorNormal != null; }
}
