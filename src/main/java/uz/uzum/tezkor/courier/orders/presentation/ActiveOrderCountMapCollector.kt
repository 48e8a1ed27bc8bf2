/*
 * Turns each OrderState into a nullable active-order count for the downstream collector, emitting
 * null while the stage is NeedToActivateShift or Paused.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector

class ActiveOrderCountMapCollector(
    private val downstream: FlowCollector<Int?>,
    private val activeCount: Int?,
) : FlowCollector<OrdersViewState.OrderState> {
    override suspend fun emit(value: OrdersViewState.OrderState) {
        // Every other listed stage yields the activeCount fixed at construction, with null read as
        // 0, so AtVendor emits 3 when activeCount is 3 and 0 when it is null.
        val out: Int? = when (value.orderState) {
            is OrderStage.NeedToActivateShift,
            is OrderStage.Paused,
            -> null
            is OrderStage.NoOrders,
            is OrderStage.OnWayToVendor,
            is OrderStage.AtVendor,
            is OrderStage.OnWayToCustomer,
            is OrderStage.AtCustomer,
            is OrderStage.Delivered,
            is OrderStage.ReturnToStartPoint,
            is OrderStage.DisposeOrder,
            is OrderStage.NeedToDisposeOrder,
            -> activeCount ?: 0
        }
        downstream.emit(out)
    }
}
