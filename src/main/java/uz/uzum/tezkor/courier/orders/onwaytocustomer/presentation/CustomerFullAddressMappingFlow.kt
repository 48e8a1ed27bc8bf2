/*
 * Flow of customer full addresses; every collect call collects the untyped upstream once, wrapping
 * the downstream collector in CustomerFullAddressMappingCollector.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerFullAddressMappingFlow(
    private val upstream: Flow<Any>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CustomerFullAddressMappingCollector(collector = collector))
    }
}
