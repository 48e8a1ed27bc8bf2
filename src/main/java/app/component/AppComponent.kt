/*
 * Declares the dependencies that one component object hands out to callers, covering analytics,
 * location, the couriers network API, app launchers, a configuration snapshot and order-stage
 * updates. Each is a read-only property, so the implementing class decides how and when each
 * instance is built.
 */
package app.component

import app.analytics2.AnalyticsEventSender
import app.courier.home.ConfigSnapshot
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider

interface AppComponent {
    val deliveryEvents: AnalyticsEventSender
    val locationTracker: CoordinateProvider
    val logisticsCouriersApi: LogisticsCouriersApi
    val activityIntentHandler: MapLauncher
    val dialerLauncher: DialerLauncher
    val externalAppsAnalytics: ExternalAppsAnalytics
    val configSnapshot: ConfigSnapshot
    val orderStageHandler: OrderStageHandler
}
