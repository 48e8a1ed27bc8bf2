/*
 * Pass-through success handler that returns the parsed AppNextShiftDto unchanged, usable as the
 * fold's onSuccess.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal class ShiftPauseLoadShiftIdentity() {
    suspend operator fun invoke(data: AppNextShiftDto): AppNextShiftDto = data
}
