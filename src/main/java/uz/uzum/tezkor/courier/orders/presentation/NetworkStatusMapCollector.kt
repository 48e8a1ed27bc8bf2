/*
 * Lets a downstream collector of network status presentations receive polling statuses,
 * translating each status before forwarding it.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.orders.offer.OrderOfferPollingStatus

class NetworkStatusMapCollector(
    private val collector: FlowCollector<NetworkStatusPresentation?>,
) : FlowCollector<OrderOfferPollingStatus> {
    override suspend fun emit(value: OrderOfferPollingStatus) {
        collector.emit(value.presentation)
    }

    private val OrderOfferPollingStatus.presentation: NetworkStatusPresentation?
        get() = when (this) {
            // A successful poll maps to null, meaning there is no status to present; a slow
            // network and a failed poll map to the slow-network and no-network presentations.
            OrderOfferPollingStatus.POLLING_SUCCESSFUL -> null
            OrderOfferPollingStatus.SLOW_NETWORK -> NetworkStatusPresentation.SLOW_NETWORK
            OrderOfferPollingStatus.POLLING_FAILED -> NetworkStatusPresentation.NO_NETWORK
        }
}
