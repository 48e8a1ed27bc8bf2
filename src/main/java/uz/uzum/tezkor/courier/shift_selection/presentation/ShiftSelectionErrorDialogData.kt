/*
 * Holds the title and message text shown in an error dialog.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

data class ShiftSelectionErrorDialogData(
    val title: String,
    val message: String,
)
