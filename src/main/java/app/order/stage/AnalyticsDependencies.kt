/*
 * Bundles tracking, analytics, order-stage updating and courier order API access as four read-only
 * properties.
 */
package app.order.stage

import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

interface AnalyticsDependencies {
    val trackingBus: ConfigSnapshot
    val analyticsTracker: AnalyticsEventSink
    val orderStageUpdater: OrderStageUpdater
    val courierTracker: CourierOrdersApi
}
