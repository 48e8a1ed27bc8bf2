package courier.analytics

import app.courier.home.ConfigSnapshot
import app.courier.settings.DialerLauncher
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Everything the courier feature needs, all exposed as read-only properties.
 */
interface CourierDependencies {
    val settings: CourierSettings
    val shiftActions: ShiftActions
    val shiftFlowSource: ShiftFlowSource
    val analyticsEventSink: AnalyticsEventSink
    val config: ConfigSnapshot
    val urlLauncher: UrlLauncher
    val dialerLauncher: DialerLauncher
}
