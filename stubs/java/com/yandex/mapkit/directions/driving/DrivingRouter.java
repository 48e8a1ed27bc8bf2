// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit.directions.driving;

import com.yandex.mapkit.RequestPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import java.util.ArrayList;
import java.util.List;

/**
 * With no routing engine, the route is the straight line through the request points, in order.
 * The listener is told before requestRoutes returns.
 */
public class DrivingRouter {
    private final DrivingRouterType type;

    public DrivingRouter(DrivingRouterType type) {
        this.type = type;
    }

    public DrivingSession requestRoutes(List<RequestPoint> points, DrivingOptions options, VehicleOptions vehicleOptions,
            DrivingSession.DrivingRouteListener listener) {
        DrivingSession session = new DrivingSession();
        if (points.size() < 2) {
            listener.onDrivingRoutesError(() -> true);
            return session;
        }
        List<Point> line = new ArrayList<>();
        for (RequestPoint point : points) line.add(point.getPoint());
        List<DrivingRoute> routes = new ArrayList<>();
        int count = options.getRoutesCount() == null ? 1 : Math.max(0, options.getRoutesCount());
        if (count > 0) routes.add(new DrivingRoute(new Polyline(line)));
        listener.onDrivingRoutes(routes);
        return session;
    }
}
