/*
 * Shift schedule screen state: error, loading, or the mapped shifts paired with their DTOs.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

internal sealed interface ShiftScheduleState {
    data object Error : ShiftScheduleState
    data object Loading : ShiftScheduleState
    data class ShiftsAvailable(
        val shifts: List<ShiftPresentationWithDto>,
    ) : ShiftScheduleState
}
