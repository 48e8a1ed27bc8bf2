// Stand-in for the Datadog Android SDK 1.x core API (com.datadog.android.Datadog), which no
// registry serves: only the members the app calls. It keeps the configuration it is initialized
// with; no data is uploaded.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    var credentials: Credentials? = null
        private set
    var configuration: Configuration? = null
        private set
    var trackingConsent: TrackingConsent? = null
        private set

    fun isInitialized(): Boolean = configuration != null

    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent,
    ) {
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }
}

/** The Datadog region that data would be sent to. */
enum class DatadogSite { US1, EU1 }
