package app.courier.orderoffer

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Services the order-offer feature takes from the app, including the feature instance itself.
 */
internal interface OrderOfferAppDependencies {

    val context: Context

    val config: ConfigSnapshot

    val networkClient: CourierOrdersApi

    val appRouter: ArrayRes

    val analytics: AnalyticsEventSink

    val orderOfferFeature: OrderOfferFeature
}
