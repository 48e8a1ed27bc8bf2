/*
 * Handles the result of an order action request. A successful dispose order action is applied to
 * the model and the dispose screen is shown. Any other successful action returns to the orders
 * screen, and a failure is only logged.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionV1Dto
import uz.uzum.tezkor.courier.orders.domain.OrderActionInfo

internal class DisposeOrderResultCollector(private val model: OrdersViewModel) :
    FlowCollector<Result<OrderActionInfo>> {
    override suspend fun emit(value: Result<OrderActionInfo>) {
        value.getOrNull()?.let { info ->
            if (info.actionType == CourierActionV1Dto.ActionType.DISPOSE_ORDER) {
                model.applyDisposeOrder(info)
                model.navigator.showDisposeScreen()
            } else {
                model.navigator.showOrdersScreen()
            }
        }
        // A Result holds either a value or an exception, so only one of the two branches runs for
        // each emission.
        value.exceptionOrNull()?.let { model.analytics.logError(it) }
    }
}
