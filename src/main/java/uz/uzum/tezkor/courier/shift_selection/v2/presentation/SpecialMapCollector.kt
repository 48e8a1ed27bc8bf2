package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionLogisticGroup

// Passes on the loaded logistic groups, or null while they are not loaded.
internal class SpecialMapCollector(
    private val collector: FlowCollector<List<ShiftSelectionLogisticGroup>?>,
) : FlowCollector<LogisticGroupsState> {
    override suspend fun emit(value: LogisticGroupsState) {
        // Every non-loaded state emits null instead of being skipped, so downstream sees the list
        // cleared until groups load.
        collector.emit((value as? LogisticGroupsState.LoadedState)?.logisticGroups)
    }
}
