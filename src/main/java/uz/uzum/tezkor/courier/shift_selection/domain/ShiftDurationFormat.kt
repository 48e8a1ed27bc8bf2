/*
 * Renders a shift duration filter as its from and to values joined by a hyphen.
 */
package uz.uzum.tezkor.courier.shift_selection.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto

internal fun formatDuration(shiftDuration: AvailableShiftDurationFilterDto): String {
    return "${shiftDuration.from}-${shiftDuration.to}"
}
