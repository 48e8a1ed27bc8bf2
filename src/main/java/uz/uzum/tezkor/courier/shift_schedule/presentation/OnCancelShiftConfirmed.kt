/*
 * Emits Unit on the support-only event stream, then calls reload.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

internal suspend fun ShiftScheduleScreenViewModel.onCancelShiftConfirmed() {
    _supportOnlyEvents.emitData(Unit)
    reload()
}
