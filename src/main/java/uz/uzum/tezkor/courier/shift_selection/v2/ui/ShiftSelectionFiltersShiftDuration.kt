/*
 * Raw duration range with a selection flag, before any labelling.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

data class ShiftSelectionFiltersShiftDuration(
    val durationFrom: Long,
    val durationTo: Long,
    val isSelected: Boolean,
)
