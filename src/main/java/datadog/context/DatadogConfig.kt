/*
 * Holds the context, storage directory, environment and service names and tracking consent passed
 * to DatadogFeature.updateConfig.
 */
package datadog.context

import android.content.Context
import com.datadog.android.privacy.TrackingConsent
import java.io.File

class DatadogConfig(
    private val context: Context,
    private val storageDir: File,
    private val envName: String,
    private val serviceName: String,
    private val trackingConsent: TrackingConsent
)
