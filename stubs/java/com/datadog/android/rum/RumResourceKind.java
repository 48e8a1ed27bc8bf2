// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app calls.
package com.datadog.android.rum;

public enum RumResourceKind {
    DOCUMENT
}
