/*
 * Presents a nullable string flow as a non-null one: each collect call collects the source, with
 * nulls reaching the collector as empty strings.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShiftPauseDetailsBottomSheetViewModelSpecialInlinedMap1(
    private val source: Flow<String?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ShiftPauseDetailsBottomSheetViewModelSpecialInlinedMap12(collector))
    }
}
