/*
 * Implemented by whatever can show the shift cancellation dialog from a CancellationDialogData.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import uz.uzum.tezkor.courier.shift_selection.presentation.CancellationDialogData

interface ShiftCancellationDialogListener {
    fun showShiftCancellationDialog(shiftCancellationDialogData: CancellationDialogData)
}
