/*
 * Hands an already deserialized available-pauses response to the success callback as is, with no
 * checks or changes.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

private suspend fun bodyResponseMapperFunc(
    data: AvailablePausesResponseDto,
    onSuccess: suspend (AvailablePausesResponseDto) -> Unit
) {
    onSuccess(data)
}
