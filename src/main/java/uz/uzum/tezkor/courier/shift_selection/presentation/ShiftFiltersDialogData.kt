package uz.uzum.tezkor.courier.shift_selection.presentation

/**
 * Opens the filters dialog for the selected starting point (null: none selected).
 */
data class ShiftFiltersDialogData(val startingPointId: String?)
