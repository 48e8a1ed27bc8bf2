/*
 * Turns paging results into shift-selection screen states, emitting one state per upstream item.
 * Idle becomes Loading, a failure is logged and then becomes Error, and page data goes through the
 * view model's converter.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsResponseAdditionalData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionState
import uz.uzum.tezkor.data_paging.PagingResult

private class ShiftsStateFlow(
    private val upstream: Flow<PagingResult<*, *>>,
    private val model: ShiftSelectionV2ViewModel
) :
    Flow<ShiftSelectionState> {
    /**
     * Each collect starts a fresh collection of upstream, and nothing is cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<ShiftSelectionState>) {
        upstream.collect(object : FlowCollector<PagingResult<*, *>> {
            override suspend fun emit(value: PagingResult<*, *>) {
                // Page data must carry AvailableShiftsResponseAdditionalData as static data, or
                // the cast throws out of collect.
                when (value) {
                    is PagingResult.PagingIdle<*, *> ->
                        collector.emit(ShiftSelectionState.Loading)

                    is PagingResult.PagingFailure<*, *> -> {
                        // Logged first because the Error state carries no cause.
                        model.logger.logThrowable(value.throwable)
                        collector.emit(ShiftSelectionState.Error)
                    }

                    is PagingResult.PageData<*, *> -> collector.emit(
                        model.availableShiftsConverter.toState(
                            null,
                            value,
                            (value.staticData as AvailableShiftsResponseAdditionalData).isShiftPriority
                        )
                    )
                }.run {  }
            }
        })
    }

}
