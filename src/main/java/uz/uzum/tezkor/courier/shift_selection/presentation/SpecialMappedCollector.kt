/*
 * Adapts each paging result from the shift source into a ShiftSelectionState and forwards it
 * downstream. Page data goes through the view model's converter, together with the starting point
 * read at that moment and the page's priority flag. Idle becomes Loading, and a failure is logged
 * and becomes Error.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.data_paging.PagingResult

class SpecialMappedCollector(
    private val collector: FlowCollector<ShiftSelectionState>,
    private val model: ShiftSelectionViewModel,
) : FlowCollector<Any> {
    /**
     * The cast checks only the PagingResult class at runtime; its type arguments go unchecked
     * because of erasure.
     */
    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        emit(value as PagingResult<AppAvailableShiftV3Dto, ShiftsPageInfo>)
    }

    suspend fun emit(value: PagingResult<AppAvailableShiftV3Dto, ShiftsPageInfo>) {
        val newState =
            when (value) {
                is PagingResult.PageData -> {
                    model.availableShiftsConverter.toState(
                        model.startingPoint,
                        value,
                        value.staticData.isShiftPriority,
                    )
                }
                is PagingResult.PagingIdle -> {
                    ShiftSelectionState.Loading
                }
                is PagingResult.PagingFailure -> {
                    model.logger.logThrowable(value.throwable)
                    ShiftSelectionState.Error
                }
            }
        collector.emit(newState)
    }
}
