/*
 * Forwards the shifts DTO unchanged to the given block and suspends until it returns.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto

internal suspend fun passShiftsDto(
    dto: GetAppShiftsResponseV2Dto,
    block: suspend (GetAppShiftsResponseV2Dto) -> Unit,
) {
    block(dto)
}
