/*
 * Stores the loaded pauses, then enables the pause button unless the response carries a message,
 * which becomes the reason it is unavailable.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

internal fun ShiftPauseDetailsBottomSheetViewModel.onAvailablePausesLoaded(
    data: AvailablePausesResponseDto,
) {
    setAvailablePauses(data)

    val message = data.message
    if (message == null) {
        setStopState(ShiftPauseButtonState.Default)
    } else {
        setStopState(
            ShiftPauseButtonState.NotAvailable(message),
        )
    }
}
