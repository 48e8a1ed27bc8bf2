/*
 * Request to open the starting point selection dialog, carrying an optional preselected starting
 * point id.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

internal data class OpenStartingPointSelectionDialogRequest(
    val selectedStartingPointId: String?,
)
