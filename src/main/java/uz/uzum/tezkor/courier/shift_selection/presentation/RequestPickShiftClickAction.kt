/*
 * Turns a click on a shift into select-dialog data for the view model and rejects shifts that are
 * already assigned. For UNASSIGNED and ACTIVE it copies the shift's id, tariff, title and type,
 * with its subtitle as the date, and emits this on selectRalmeFen.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.courier.shift_ui.ShiftStatus

class RequestPickShiftClickAction(
    private val shift: ShiftPresentation,
    private val viewModel: ShiftSelectionViewModel,
) {
    suspend fun run() =
        with(viewModel) {
            // This when must cover every ShiftStatus; ASSIGNED escapes run as an
            // IllegalArgumentException with no message.
            when (shift.status) {
                // An already assigned shift cannot be picked again
                ShiftStatus.ASSIGNED -> throw IllegalArgumentException()
                ShiftStatus.UNASSIGNED,
                ShiftStatus.ACTIVE,
                -> selectRalmeFen.emitData(
                    SelectShiftDialogData(
                        shiftId = shift.shiftId,
                        tariffId = shift.tariffId,
                        shiftTitle = shift.shiftTitle,
                        date = shift.subtitle,
                        shiftType = shift.shiftType,
                    ),
                )
            }
        }
}
