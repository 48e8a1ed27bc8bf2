/*
 * Maps a logistic groups state flow to the group list for loaded states and to null for every
 * other state, one value per source emission.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionLogisticGroup

private class SpecialMapFlow(
    private val source: Flow<LogisticGroupsState>,
) : Flow<List<ShiftSelectionLogisticGroup>?> {
    override suspend fun collect(collector: FlowCollector<List<ShiftSelectionLogisticGroup>?>) {
        source.collect(SpecialMapCollector(collector))
    }
}
