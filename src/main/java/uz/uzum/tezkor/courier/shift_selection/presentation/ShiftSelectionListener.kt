/*
 * Receives callbacks when the user picks a shift or a bonus chip.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.courier.shift_ui.ShiftBonus

interface ShiftSelectionListener {
    fun onShiftSelected(shift: ShiftPresentationWithDto)

    fun onChipSelected(chip: ShiftBonus)
}
