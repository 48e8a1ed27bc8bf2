// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Point;

public class RequestPoint {
    private final Point point;
    private final RequestPointType type;

    public RequestPoint(Point point, RequestPointType type, String pointContext, String drivingArrivalPointId, String indoorLevelId) {
        this.point = point;
        this.type = type;
    }

    public Point getPoint() { return point; }

    public RequestPointType getType() { return type; }
}
