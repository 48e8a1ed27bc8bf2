/*
 * Pairs a UI-ready shift with the raw DTO it came from.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftV2Dto

data class ShiftPresentationWithDto(
    val shiftPresentation: ShiftPresentation,
    val shiftDto: AppShiftV2Dto,
)
