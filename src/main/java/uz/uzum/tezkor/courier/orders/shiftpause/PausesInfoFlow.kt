/*
 * Collects the nullable conflict DTO stream through a PausesInfoCollector, so each upstream value
 * becomes one RemainingPauses emission, kept in upstream order.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto

class PausesInfoFlow(
    private val upstream: Flow<AvailablePausesErrorConflictDto?>,
    private val model: ShiftPauseViewModel,
) : Flow<RemainingPauses> {
    override suspend fun collect(collector: FlowCollector<RemainingPauses>) =
        upstream.collect(PausesInfoCollector(collector, model))
}
