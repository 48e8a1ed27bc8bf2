/*
 * Prolongation offer payload: current and new shift end times, plus added minutes.
 */
package uz.uzum.tezkor.courier.shift_events.domain

data class ProlongShiftOfferData(
    val currentShiftEndTime: String,
    val newShiftEndTime: String,
    val shiftProlongDurationMinutes: Int,
) : ShiftOfferData
