/*
 * Forwards each status passed to emitPollingStatus into a ReplayValueFlow. That same flow is
 * exposed, widened to a nullable type, as shouldEnableLocationFlow for consumers of
 * ShouldEnableLocationFlowProvider.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.orders.offer.OrderOfferPollingStatus

class OrderOfferPollingStatusEmitter : ShouldEnableLocationFlowProvider {

    private val statusFlow = ReplayValueFlow<OrderOfferPollingStatus>()

    override val shouldEnableLocationFlow: Flow<OrderOfferPollingStatus?>
        get() = statusFlow

    suspend fun emitPollingStatus(orderOfferPollingStatus: OrderOfferPollingStatus) {
        statusFlow.emit(orderOfferPollingStatus)
    }
}
