/*
 * Builds the V2 screen state by passing dates, main filters, screen state and filters to the
 * mapper.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.time.LocalDate
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionMainFilters
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Filters
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2StateMapper

private suspend fun createState(
    mapper: ShiftSelectionV2StateMapper,
    dates: List<LocalDate>,
    mainFilters: ShiftSelectionMainFilters,
    screenState: ShiftSelectionState,
    filters: ShiftSelectionV2Filters,
): ShiftSelectionV2State {
    // Nothing is cached here, so each call runs toState again and suspends for as long as the
    // mapper does.
    return mapper.toState(
        dates,
        mainFilters,
        screenState,
        filters
    )
}
