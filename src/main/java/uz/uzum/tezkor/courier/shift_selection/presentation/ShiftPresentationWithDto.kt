package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.data_paging.PagingItem
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto

/**
 * Keeps the mapped presentation next to the DTO it was built from, with key serving as
 * the PagingItem index.
 */
data class ShiftPresentationWithDto(
    override val key: Long,
    val shiftPresentation: ShiftPresentation,
    val shiftDto: AppAvailableShiftV3Dto,
) : PagingItem
