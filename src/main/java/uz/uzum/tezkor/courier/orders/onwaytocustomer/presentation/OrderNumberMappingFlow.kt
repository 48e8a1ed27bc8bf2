/*
 * Flow of order numbers; every collect call collects the untyped upstream once, wrapping the
 * downstream collector in OrderNumberMappingCollector.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderNumberMappingFlow(
    private val upstream: Flow<Any>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OrderNumberMappingCollector(collector = collector))
    }
}
