/*
 * Names, as read-only properties, the services the shift-activation stage reads from the orders
 * screen; the host decides how each is made, and the stage sees only this interface.
 */
package orders.route

import app.courier.home.ConfigSnapshot
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaBannerLoader
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel
import shiftactions.ShiftScreenActions

/**
 * What the orders screen hands to its shift-activation stage (OrdersComponent2.RouteComponent).
 */
interface RouteDependencies {
    val lannoZaBanner: LannoZaBannerLoader
    val analyticsSink: AnalyticsEventSink
    val configSnapshot: ConfigSnapshot
    val logisticsCouriersApi: LogisticsCouriersApi
    /**
     * Shift actions are reached through ShiftScreenActions under the name navigator, so the stage
     * calls them without knowing the screen behind them.
     */
    val navigator: ShiftScreenActions
    val viewModel: OrdersViewModel
    val mapLauncher: MapLauncher
    val coordinateProvider: CoordinateProvider
    val externalAppsAnalytics: ExternalAppsAnalytics
}
