/*
 * Lists everything OrderOfferPlugin.create needs in order to build the feature's data layer. It
 * covers the platform context, config, the courier and logistics APIs, location sources,
 * analytics, the notification factory and several flow providers. An implementation is handed
 * whole to OrderOfferPlugin.create.
 */
package app.courier.orderoffer

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import logistics.LogisticsOrdersLogApi
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider

interface OrderOfferDependencies {

    val context: Context

    val config: ConfigSnapshot

    val networkClient: CourierOrdersApi

    val logisticsCouriersApi: LogisticsCouriersApi

    val locationTracker: CoordinateProvider

    val orderFlow: OrderFlowProvider

    val locationAccuracy: LocationAccuracyProvider

    val analytics: AnalyticsEventSink

    val notificationFactory: OfferNotificationFactory

    val serializer: LogisticsOrdersLogApi

    val flowSource: FlowSourceProvider

    val stateFlow: StateFlowProvider
}
