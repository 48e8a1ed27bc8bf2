package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionV1Dto
import uz.uzum.tezkor.courier.orders.domain.OrderActionInfo

internal class MoveToStartingPointCollector(private val model: OrdersViewModel) :
    FlowCollector<Result<OrderActionInfo>> {
    override suspend fun emit(value: Result<OrderActionInfo>) {
        // A DisposeOrder action (an order cancelled after pickup) moves the screen to the dispose
        // stage. Failures are logged and trigger no handling.
        value.getOrNull()?.let { info ->
            if (info.actionType == CourierActionV1Dto.ActionType.MOVE_TO_STARTING_POINT) {
                model.handleMoveToStartingPoint(info)
            } else if (info.actionType == CourierActionV1Dto.ActionType.DISPOSE_ORDER) {
                model.applyDisposeOrder(info)
            }
        }
        value.exceptionOrNull()?.let { model.analytics.logError(it) }
    }
}
