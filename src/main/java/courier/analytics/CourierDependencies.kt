/*
 * Bundles the support screen's seven collaborators: settings, shift actions, unread-count source,
 * analytics sink, config snapshot and two launchers.
 */
package courier.analytics

import app.courier.home.ConfigSnapshot
import app.courier.settings.DialerLauncher
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Everything the support screen needs, all exposed as read-only properties.
 */
interface CourierDependencies {
    val supportConfig: CourierSettings
    val supportScreenNavigator: ShiftActions
    /**
     * Its type is ShiftFlowSource, so this supplies the unread-messages badge Flow.
     */
    val supportChatRepositoryAdapter: ShiftFlowSource
    val analyticsReporter: AnalyticsEventSink
    val configRepository: ConfigSnapshot
    val urlLauncher: UrlLauncher
    val dialerLauncher: DialerLauncher
}
