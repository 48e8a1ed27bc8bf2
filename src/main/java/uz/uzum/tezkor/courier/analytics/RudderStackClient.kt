/*
 * Builds a RudderStack client from data-plane and control-plane URLs and a write key. The public
 * create only forwards to the private buildClient, which fixes one shared configuration.
 */
package uz.uzum.tezkor.courier.analytics

import android.content.Context
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import java.util.concurrent.TimeUnit

fun create(
    context: Context,
    dataPlaneUrl: String,
    controlPlaneUrl: String,
    writeKey: String,
): RudderClient = buildClient(
    context = context,
    dataPlaneUrl = dataPlaneUrl,
    controlPlaneUrl = controlPlaneUrl,
    writeKey = writeKey,
)

private fun buildClient(
    context: Context,
    dataPlaneUrl: String,
    controlPlaneUrl: String,
    writeKey: String,
): RudderClient {
    val configuration = RudderConfig.Builder()
        .withDataPlaneUrl(dataPlaneUrl)
        .withControlPlaneUrl(controlPlaneUrl)
        .withLogLevel(0)
        .withFlushPeriodically(60L, TimeUnit.MINUTES)
        .withAutoSessionTracking(false)
        .withAutoCollectAdvertId(false)
        .withTrackLifecycleEvents(false)
        .withRecordScreenViews(false)
        .build()

    return RudderClient
        .getInstance(context, writeKey, configuration)
}
