/*
 * Converts an available shift duration DTO into an unselected duration filter, copying its from
 * and to bounds.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto

fun AvailableShiftDurationFilterDto.toShiftDurationFilter(): ShiftSelectionFiltersShiftDuration {
    return ShiftSelectionFiltersShiftDuration(
        durationFrom = from,
        durationTo = to,
        isSelected = false,
    )
}
