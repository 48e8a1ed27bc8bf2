package app.deeplinks

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * What the deeplink feature takes from its host.
 */
interface AnalyticsProvider {
    val deeplinkNavigator: DeeplinkNavigator
    val analytics: AnalyticsEventSink
}
