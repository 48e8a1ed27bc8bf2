/*
 * Wraps the paging source as a flow of screen states. Each collect collects the source again and
 * passes every value through a new SpecialMappedCollector, so mapping runs in the collecting
 * coroutine with no buffering.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.data_paging.PagingResult

class SpecialMappedFlow(
    private val source: Flow<PagingResult<AppAvailableShiftV3Dto, ShiftsPageInfo>>,
    private val model: ShiftSelectionViewModel,
) : Flow<ShiftSelectionState> {
    override suspend fun collect(collector: FlowCollector<ShiftSelectionState>) {
        source.collect(SpecialMappedCollector(collector, model))
    }
}
