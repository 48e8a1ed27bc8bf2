/*
 * Turns the shared order stage stream into a Boolean stream telling whether the courier's shift
 * counts as active. Each emission of orderStateFlow is mapped on its own, with nothing cached.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orderevents.plugin.EventFlowProvider
import uz.uzum.tezkor.courier.orders.presentation.OrderStage

class OrderEventsActiveShiftRepositoryImpl(
    private val orderStateRepositoryInApplicationScope: OrderStateHolder
) : EventFlowProvider {

    override fun getEventFlow(): Flow<Boolean> =
        orderStateRepositoryInApplicationScope.orderStateFlow.map { state ->
            when (state) {
                // Null, a stage needing shift activation, and paused map to false. The when has no
                // else branch, so a new OrderStage subtype must be placed here before this
                // compiles.
                null, is OrderStage.NeedToActivateShift, is OrderStage.Paused -> false
                is OrderStage.NoOrders, is OrderStage.OnWayToVendor,
                is OrderStage.AtVendor, is OrderStage.OnWayToCustomer,
                is OrderStage.AtCustomer, is OrderStage.Delivered,
                is OrderStage.ReturnToStartPoint, is OrderStage.DisposeOrder,
                is OrderStage.NeedToDisposeOrder -> true
            }
        }
}
