/*
 * Turns a click on a shift into a pick-shift dialog event by copying the shift's id, tariff id,
 * title, subtitle and type into SelectShiftDialogData.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus

suspend fun OnRequestPickShiftClick(viewModel: ShiftSelectionV2ViewModel, shift: ShiftPresentation) {
    when (shift.status) {
        ShiftStatus.UNASSIGNED,
        ShiftStatus.ACTIVE -> {
            viewModel._pickShiftEventFlow.emitData(
                SelectShiftDialogData(
                    shiftId = shift.id,
                    tariffId = shift.tariffId,
                    title = shift.title,
                    subtitle = shift.subtitle,
                    shiftType = shift.type
                )
            )
        }

        // Callers must pass only unassigned or active shifts. An assigned shift throws
        // IllegalArgumentException with no message instead of emitting a dialog.
        ShiftStatus.ASSIGNED -> throw IllegalArgumentException()
    }
}
