/*
 * Title and message texts for a shift priority dialog.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

data class ShiftPriorityDialogData(
    val title: String,
    val message: String,
)
