/*
 * Adapts a collector of filter Triples so it can collect ShiftSelectionV2Filters, which lets a
 * filters flow feed code that needs only three fields.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Filters

internal class DateChangeTripleCollector(
    private val collector: FlowCollector<Triple<LocalDate?, List<AvailableShiftDurationFilterDto>?, List<String>?>>,
) : FlowCollector<ShiftSelectionV2Filters> {
    override suspend fun emit(value: ShiftSelectionV2Filters) {
        // Date, shift durations and logistic group ids pass through as they are, nulls included,
        // so downstream code must handle a null in any slot.
        collector.emit(
            Triple(
                value.date,
                value.shiftDurations,
                value.logisticGroupIds,
            ),
        )
    }
}
