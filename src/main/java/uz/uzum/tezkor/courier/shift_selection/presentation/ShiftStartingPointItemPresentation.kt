/*
 * Holds one starting point option for display; its id may be null.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

data class ShiftStartingPointItemPresentation(
    val id: String?,
    val title: String,
    val isSelected: Boolean
)
