/*
 * Main shift filters, defaulting to today's date and no shift types.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import java.time.LocalDate

data class ShiftSelectionMainFilters(
    val date: LocalDate = LocalDate.now(),
    val shiftTypes: List<ShiftSelectionV2ShiftTypeFilterState> = listOf()
)
