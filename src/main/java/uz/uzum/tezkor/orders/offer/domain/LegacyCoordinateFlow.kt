/*
 * Adapts a tick flow into a location flow: each Unit from source makes a LegacyCoordinateCollector
 * fetch the current location and pass it to the caller's collector.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

class LegacyCoordinateFlow(
    private val source: Flow<Unit>,
    private val useCase: SendCourierCoordinateUseCase,
) : Flow<CoordinateResult> {

    override suspend fun collect(collector: FlowCollector<CoordinateResult>) {
        source.collect(LegacyCoordinateCollector(collector, useCase))
    }
}
