/*
 * Exposes app-wide dependencies as read-only properties: a config snapshot, an analytics sink, the
 * courier orders API and a delivery-steps navigator.
 */
package app.di

import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

interface AppComponent {

    val config: ConfigSnapshot
    val analytics: AnalyticsEventSink
    val featureFlags: CourierOrdersApi
    val navigator: DeliveryStepsNavigator

}
