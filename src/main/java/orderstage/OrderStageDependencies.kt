/*
 * Groups the order-stage inputs: a config snapshot, the callback and an analytics event sender.
 */
package orderstage

import app.analytics2.AnalyticsEventSender
import app.courier.home.ConfigSnapshot

interface OrderStageDependencies {
    fun getOrderStageInfo():ConfigSnapshot
    fun getCallback():OrderStageCallback
    fun getDeliveryInfo():AnalyticsEventSender
}
