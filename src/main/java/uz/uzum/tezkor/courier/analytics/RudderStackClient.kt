package uz.uzum.tezkor.courier.analytics

import android.content.Context
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import java.util.concurrent.TimeUnit

/**
 * Forwards the four values to buildClient unchanged.
 */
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
    // Only the two URLs vary per call; every other builder setting is fixed, so all environments
    // share it.
    val configuration = RudderConfig.Builder()
        .e(dataPlaneUrl)
        .d(controlPlaneUrl)
        .g(0)
        .f(60L, TimeUnit.MINUTES)
        .c(false)
        .b(false)
        .h(false)
        .i(false)
        .a()

    return RudderClient
        .getInstance(context, writeKey, configuration)
}
