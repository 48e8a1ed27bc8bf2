/*
 * Flow that reads upstream through a new ScreenChangeFilterCollector for each collect call, so
 * every emission is checked against the model's filter state at the moment it arrives.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen

class ScreenChangeFilterFlow(
    private val upstream: Flow<ShiftSelectionV2Screen>,
    private val model: ShiftSelectionV2ViewModel,
) : Flow<ShiftSelectionV2Screen> {
    override suspend fun collect(collector: FlowCollector<ShiftSelectionV2Screen>) {
        return upstream.collect(ScreenChangeFilterCollector(collector, model))
    }
}
