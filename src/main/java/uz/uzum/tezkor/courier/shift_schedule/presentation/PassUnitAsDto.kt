/*
 * Calls the given block with a null shifts DTO and waits for it.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto

internal suspend fun passUnitAsDto(block: suspend (GetAppShiftsResponseV2Dto?) -> Unit) {
    block(null)
}
