/*
 * Wraps a Flow of request ids so that each collection runs the upstream through a
 * PauseRequestCollector, which yields one nullable conflict DTO per emitted id.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto

class PauseRequestFlow(
    private val upstream: Flow<String>,
    private val model: ShiftPauseViewModel,
) : Flow<AvailablePausesErrorConflictDto?> {
    override suspend fun collect(collector: FlowCollector<AvailablePausesErrorConflictDto?>) =
        upstream.collect(PauseRequestCollector(collector, model))
}
