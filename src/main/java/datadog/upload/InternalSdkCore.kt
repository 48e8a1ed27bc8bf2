/*
 * Declares operations keyed by feature name: setting or clearing (null) an event receiver, reading
 * or mutating a feature's context map, unregistering it and looking up its batch writer, plus
 * tracking-consent updates, a limit and an optional batch configuration.
 */
package datadog.upload

import com.datadog.android.privacy.TrackingConsent
import datadog.core.BatchConfig

internal interface InternalSdkCore {

    fun setEventReceiver(featureName: String, receiver: EventWriter?)

    fun getFeatureContext(featureName: String): Map<String, Any?>

    fun updateTrackingConsent(trackingConsent: TrackingConsent)

    fun unregisterFeature(featureName: String)

    fun updateFeatureContext(featureName: String, updateCallback: MutableMap<String, Any?>.() -> Unit)

    fun getFeature(featureName: String): BatchEventWriter?

    val limit: Int
    val batchConfig: BatchConfig?
}
