/*
 * Turns a conflict reply into a cancellation button state showing when the current pause ends, as
 * a short time of day.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import app.datetime.toZonedLocalDateTime
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto

internal fun ShiftPauseDetailsBottomSheetViewModel.onAvailablePausesConflict(data: AvailablePausesErrorConflictDto) {
    // Only the time of day is kept before formatting, so the label carries no date.
    val localTime = data.pauseEndTime
        .toZonedLocalDateTime()
        .toLocalTime()
        .let(timeFormatter::formatShortTime)

    setStopState(
        ShiftPauseButtonState.Cancellation(localTime)
    )
}
