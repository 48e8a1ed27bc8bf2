/*
 * Lists the app-level objects the order-offer feature takes from its host: context, config, orders
 * API, dismisser, analytics sink and the assembled OrderOfferFeature.
 */
package app.courier.orderoffer

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import orderoffer.OrderOfferDismisser
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

interface OrderOfferAppDependencies {

    val context: Context

    val config: ConfigSnapshot

    val networkMonitor: CourierOrdersApi

    val appRouter: OrderOfferDismisser

    val analytics: AnalyticsEventSink

    val orderOfferFeature: OrderOfferFeature
}
