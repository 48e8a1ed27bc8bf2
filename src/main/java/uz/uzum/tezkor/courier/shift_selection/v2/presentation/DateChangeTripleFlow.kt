/*
 * Wraps a filters flow so that collecting it yields one Triple of date, shift durations and
 * logistic group ids for each source emission.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Filters

private class DateChangeTripleFlow(
    private val source: Flow<ShiftSelectionV2Filters>,
) : Flow<Triple<LocalDate?, List<AvailableShiftDurationFilterDto>?, List<String>?>> {
    override suspend fun collect(
        collector: FlowCollector<Triple<LocalDate?, List<AvailableShiftDurationFilterDto>?, List<String>?>>,
    ) {
        // Each collect call starts a new collection of the source, and DateChangeTripleCollector
        // forwards each source value in order.
        source.collect(DateChangeTripleCollector(collector))
    }
}
