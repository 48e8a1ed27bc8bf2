/*
 * Callbacks the details sheet forwards to its parent fragment: chip taps, the completed slide, and
 * one handler for each cancellation variant.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus

interface ShiftScheduleDetailsBottomSheetParent {

    fun onChipClick(chip: ShiftBonus)

    fun onNavigateToShift()

    fun onCancellationInfo(cancellationInfo: ShiftPresentation.CancellationInfo.NoCancellationInfo)

    fun onCancellationDialog(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog)

}
