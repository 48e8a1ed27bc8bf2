// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Polyline;
import java.util.ArrayList;
import java.util.List;

/** Moves a fake position along a route; with no clock driving it here, a started run ends at once. */
public class LocationSimulator implements LocationManager {
    private final Polyline geometry;
    private final List<LocationSimulatorListener> listeners = new ArrayList<>();
    private double speed;
    private boolean active;

    public LocationSimulator(Polyline geometry) {
        this.geometry = geometry;
    }

    public void subscribeForSimulatorEvents(LocationSimulatorListener listener) { listeners.add(listener); }

    public void unsubscribeFromSimulatorEvents(LocationSimulatorListener listener) { listeners.remove(listener); }

    public double getSpeed() { return speed; }

    public void setSpeed(double speed) { this.speed = speed; }

    public boolean isActive() { return active; }

    public void startSimulation(SimulationAccuracy accuracy) {
        active = true;
        active = false;
        for (LocationSimulatorListener listener : new ArrayList<>(listeners)) listener.onSimulationFinished();
    }
}
