/*
 * Pairs a shift type filter id with its visibility and selection flags.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

data class ShiftSelectionV2ShiftTypeFilterState(
    val filterId: ShiftSelectionV2ShiftTypeId,
    val isVisible: Boolean,
    val isSelected: Boolean,
)
