/*
 * Maps a flow of polling statuses to network status presentations; each collection collects the
 * source again, wrapping the collector in NetworkStatusMapCollector.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.orders.offer.OrderOfferPollingStatus

class NetworkStatusMapFlow(
    private val source: Flow<OrderOfferPollingStatus>,
) : Flow<NetworkStatusPresentation?> {
    override suspend fun collect(collector: FlowCollector<NetworkStatusPresentation?>) {
        source.collect(NetworkStatusMapCollector(collector = collector))
    }
}
