/*
 * Declares the calls a shift selection screen must accept: showing a shift, showing a cancellation
 * dialog, adding a bonus chip and dismissing.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus

internal interface ShiftSelectionView {

    fun showShift(shiftPresentation: ShiftPresentation)

    fun showCancellationDialog(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog)

    fun addChip(chip: ShiftBonus)

    fun onDismiss()
}
