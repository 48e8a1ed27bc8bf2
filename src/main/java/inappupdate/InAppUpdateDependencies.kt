package inappupdate

import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * What the in-app update feature takes from the activity graph.
 */
interface InAppUpdateDependencies {
    val configRepository: ConfigSnapshot
    val analyticsReporter: AnalyticsEventSink
}
