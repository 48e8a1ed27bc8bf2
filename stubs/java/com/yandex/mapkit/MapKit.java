// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Polyline;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.location.LocationSimulator;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public class MapKit {
    private LocationManager locationManager;
    private int started;

    public void onStart() { started++; }

    public void onStop() { started--; }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        return new UserLocationLayer(mapWindow);
    }

    public LocationSimulator createLocationSimulator(Polyline geometry) {
        return new LocationSimulator(geometry);
    }

    public void setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public void resetLocationManagerToDefault() {
        locationManager = null;
    }

    public LocationManager getLocationManager() { return locationManager; }
}
