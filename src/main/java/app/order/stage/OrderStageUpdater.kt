/*
 * Suspending call that takes an order id and the next stage's name.
 */
package app.order.stage

interface OrderStageUpdater {
    suspend fun updateOrderStage2(orderId: String, nextOrderStage: String)
}
