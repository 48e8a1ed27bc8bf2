// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

/** The camera, the objects and the style of one map. A move takes effect at once. */
public class Map {
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0f, 0f, 0f);
    private boolean tiltGesturesEnabled = true;
    private MapMode mode = MapMode.MAP;
    private String mapStyle;

    public void addCameraListener(CameraListener listener) { cameraListeners.add(listener); }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** The position that shows the geometry inside focus on a 256 px Web Mercator tile grid. */
    public CameraPosition cameraPosition(Geometry geometry, Float azimuth, Float tilt, ScreenRect focus) {
        BoundingBox box = geometry.getBoundingBox();
        double width = focus.getBottomRight().getX() - focus.getTopLeft().getX();
        double height = focus.getBottomRight().getY() - focus.getTopLeft().getY();
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("Empty focus rect");
        double spanX = Math.max(mercatorX(box.getNorthEast().getLongitude()) - mercatorX(box.getSouthWest().getLongitude()), 1e-9);
        double spanY = Math.max(mercatorY(box.getSouthWest().getLatitude()) - mercatorY(box.getNorthEast().getLatitude()), 1e-9);
        double zoom = Math.log(Math.min(width / spanX, height / spanY)) / Math.log(2);
        Point center = new Point((box.getSouthWest().getLatitude() + box.getNorthEast().getLatitude()) / 2,
                (box.getSouthWest().getLongitude() + box.getNorthEast().getLongitude()) / 2);
        return new CameraPosition(center, (float) Math.max(0, Math.min(21, zoom)), azimuth, tilt);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0 * 256.0;
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * 256.0;
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) callback.onMoveFinished(true);
    }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public boolean setMapStyle(String style) {
        mapStyle = style;
        return true;
    }

    public void resetMapStyles() { mapStyle = null; }

    public String getMapStyle() { return mapStyle; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    public MapMode getMode() { return mode; }

    public void setMode(MapMode mode) { this.mode = mode; }
}
