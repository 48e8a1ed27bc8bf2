/*
 * Lists what the orders application component needs from the app: API clients, a context,
 * location, analytics, config and small value and flow providers.
 * OrdersApplicationComponent.create takes an instance of it and hands it straight to its
 * implementation.
 */
package orders.di

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import logistics.LogisticsOrdersLogApi

interface OrdersAppDependencies {
    val ordersApi: CourierOrdersApi
    val context: Context
    val bannerLoader: LogisticsOrdersLogApi
    val logisticsCouriersApi: LogisticsCouriersApi
    val flowSourceWithState: FlowSourceWithState
    val stringProvider: StringProvider
    val locationTracker: CoordinateProvider
    val floatProvider: FloatProvider
    val flowProvider: FlowProvider
    val analyticsTracker: AnalyticsEventSink
    val courierConfig: ConfigSnapshot
    val pendingIntentFactory: PendingIntentFactory

}
