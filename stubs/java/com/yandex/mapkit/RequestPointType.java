// Stand-in for the Yandex MapKit Android SDK, which no registry serves: only the members the app
// calls. No map is drawn and no route is computed by a routing engine; it keeps the state the app
// sets so that the map code runs.
package com.yandex.mapkit;

public enum RequestPointType { WAYPOINT, VIAPOINT }
