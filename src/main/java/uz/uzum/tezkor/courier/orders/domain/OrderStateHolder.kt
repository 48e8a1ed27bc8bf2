/*
 * Keeps the current order stage, starting at null, and exposes it as a read-only flow.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import uz.uzum.tezkor.courier.orders.presentation.OrderStage

class OrderStateHolder {

    private val _orderStateFlow = MutableStateFlow<OrderStage?>(null)
    val orderStateFlow: Flow<OrderStage?> get() = _orderStateFlow

    fun setOrderState(orderState: OrderStage?) {
        // StateFlow conflates equal values, so setting the same stage again notifies no collector.
        _orderStateFlow.value = orderState
    }
}
