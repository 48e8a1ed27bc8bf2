/*
 * Starts the Datadog SDK with logs, traces, crash reports and RUM all enabled, sending to the EU1
 * site under the prod environment, then installs a RUM event logger. Loggers from
 * Logger.createLogger send through the SDK that this sets up.
 */
package app.courier.logging

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import rum.RumEventLogger
import rum.RumEventTracker

object DatadogInitializer {
    fun initialize(context: Context) {
        val config = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = true,
            crashReportsEnabled = true,
            rumEnabled = true
        )
            .trackInteractions()
            .trackLongTasks()
            .p(true)
            .v(null)
            .useSite(DatadogSite.EU1)
            .o(10f)
            .build()

        val credentials = Credentials(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            envName = "prod",
            variant = "",
            rumApplicationId = "<DATADOG_RUM_APPLICATION_ID>",
            serviceName = "example_service",
        )

        // Consent is granted up front, so collected data is sent right away rather than held back.
        Datadog.initialize(
            context = context,
            credentials = credentials,
            configuration = config,
            trackingConsent = TrackingConsent.GRANTED
        )

        // Registers a RUM event logger built with the builder's default settings on the shared
        // tracker.
        RumEventTracker.setLogger(
            RumEventLogger.Builder()
                .build()
        )
    }
}
