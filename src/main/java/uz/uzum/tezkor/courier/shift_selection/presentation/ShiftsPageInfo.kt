package uz.uzum.tezkor.courier.shift_selection.presentation

/**
 * What a page of available shifts says besides its items: whether the backend prioritises them.
 */
data class ShiftsPageInfo(val isShiftPriority: Boolean)
