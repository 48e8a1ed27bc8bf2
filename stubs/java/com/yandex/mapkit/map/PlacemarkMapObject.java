// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    /** Told once the icon is in place. */
    public interface Callback {
        void onTaskFinished();
    }

    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle;

    public PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public void setIcon(ImageProvider icon, IconStyle style) {
        this.icon = icon;
        this.iconStyle = style;
    }

    public void setIcon(ImageProvider icon, IconStyle style, Callback onFinished) {
        setIcon(icon, style);
        onFinished.onTaskFinished();
    }

    public ImageProvider getIcon() { return icon; }

    public IconStyle getIconStyle() { return iconStyle; }
}
