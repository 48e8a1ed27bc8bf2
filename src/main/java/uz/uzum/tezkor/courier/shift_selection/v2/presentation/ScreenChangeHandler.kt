/*
 * Copies the view model's active filters into the selectable filter lists it shows: duration
 * options are marked by matching from/to bounds and logistic groups by id, with every non-matching
 * option set unselected.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen

internal class ScreenChangeHandler(private val model: ShiftSelectionV2ViewModel) {
    suspend operator fun invoke(screen: ShiftSelectionV2Screen) {
        val filterState = model._activeFilters.value
        val selectedDurations = filterState.shiftDurations

        // Mark duration filters that match one of the selected durations
        model._shiftDurationsState.value = model._shiftDurationsState.value.map { durationFilter ->
            val isSelectedFilter = selectedDurations.any { duration ->
                duration.from == durationFilter.durationFrom && duration.to == durationFilter.durationTo
            }
            durationFilter.copy(isSelected = isSelectedFilter)
        }

        val groupsState = model._logisticGroupsStateFilter.value
        val groups = if (groupsState is LogisticGroupsState.LoadedState) {
            groupsState.logisticGroups
        } else null
        // Groups are re-marked only when already loaded; any other state becomes IdleState. For
        // example, ids {5} select group 5 and unselect the rest.
        model._logisticGroupsStateFilter.value = groups?.map { group ->
            group.copy(
                isSelected = filterState.logisticGroupIds.contains(group.id)
            )
        }?.let(LogisticGroupsState::LoadedState) ?: LogisticGroupsState.IdleState
    }

}
