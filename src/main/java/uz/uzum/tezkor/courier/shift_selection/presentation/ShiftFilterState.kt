/*
 * State of one shift filter; a new instance is unselected and visible.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

data class ShiftFilterState(
    val selected: Boolean = false,
    val visible: Boolean = true,
)
