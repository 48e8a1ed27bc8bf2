// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app calls.
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED
}
