/*
 * Holds immutable filter state for shift selection; copy() gives changed versions, and date
 * defaults to the current day at construction.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import java.time.LocalDate
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto

data class ShiftSelectionV2Filters(
    val shiftTypeId: ShiftSelectionV2ShiftTypeId? = null,
    val shiftDurations: List<AvailableShiftDurationFilterDto> = emptyList(),
    val date: LocalDate = LocalDate.now(),
    val logisticGroupIds: List<String> = emptyList(),
) {
    /**
     * Date is ignored, so a filter with only a date set returns false.
     */
    fun hasFilters(): Boolean {
        return shiftTypeId != null ||
            shiftDurations.isNotEmpty() ||
            logisticGroupIds.isNotEmpty()
    }
}
