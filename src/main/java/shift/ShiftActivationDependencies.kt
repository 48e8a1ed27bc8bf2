/*
 * Lists the services the shift start screen reads from its host. The host implements each
 * property, and the screen receives them all through this one interface instead of building any of
 * them itself.
 */
package shift

import app.courier.home.ConfigSnapshot
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import navigation.ShiftActivationEventListener
import navigation.ShiftActivationNavigator
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaBannerLoader

/** What the shift start screen (app.lannoza.LannoZaComponent) takes from its host. */
interface ShiftActivationDependencies {
    val config: ConfigSnapshot
    val coordinateProvider: CoordinateProvider
    val analyticsReporter: AnalyticsEventSink
    val couriersApi: LogisticsCouriersApi
    val eventListener: ShiftActivationEventListener
    val navigator: ShiftActivationNavigator
    val bannerLoader: LannoZaBannerLoader
    val yandexMapsLauncher: ExternalAppsAnalytics
    val mapLauncher: MapLauncher
}
