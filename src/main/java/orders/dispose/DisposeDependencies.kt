/*
 * Names, as read-only properties, the services the dispose-order stage reads from the orders
 * screen, so the stage depends only on this interface and its host chooses how each one is built.
 */
package orders.dispose

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import disposal.DisposalNavigator
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel

/**
 * What the orders screen hands to its dispose-order stage (OrdersComponent2.DeliveryComponent).
 */
interface DisposeDependencies {
    val context: Context
    val logisticsCouriersApi: LogisticsCouriersApi
    val courierOrdersApi: CourierOrdersApi
    val disposalNavigator: DisposalNavigator
    val analyticsSink: AnalyticsEventSink
    val configSnapshot: ConfigSnapshot
    val mapLauncher: MapLauncher
    /**
     * The stage gets the orders screen's view model type itself, so both sides work with the same
     * OrdersViewModel API.
     */
    val viewModel: OrdersViewModel
    val externalAppsAnalytics: ExternalAppsAnalytics
}
