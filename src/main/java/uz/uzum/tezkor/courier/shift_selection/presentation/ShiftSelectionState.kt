/*
 * Describes the shift selection screen as one of four states: loading, error, an empty list with
 * text, or a page of shifts.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.data_paging.PagingResult

sealed interface ShiftSelectionState {
    data object Loading : ShiftSelectionState

    data object Error : ShiftSelectionState

    data class EmptyList(
        val startingPointFiler: StartingPointFilter,
        val text: String
    ) : ShiftSelectionState

    data class Shifts(
        val startingPointFiler: StartingPointFilter,
        val shifts: PagingResult.PageData<*, *>,
        val shiftsPriority: ShiftsPriority?
    ) : ShiftSelectionState {
        /**
         * Shifts holds this as a nullable field, so a page may carry no prioritization information
         * at all.
         */
        sealed interface ShiftsPriority {
            data object ShiftsArePrioritized : ShiftsPriority
            data object ShiftsNotPrioritized : ShiftsPriority
        }
    }
}
