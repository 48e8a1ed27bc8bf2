/*
 * Turns raw duration options and optional logistic groups into the filter panel state. Each
 * duration gets a label formatted through the injected ShiftSelectionStrings. Only the selected
 * groups are kept. The clear button shows when any duration or group is selected.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionStrings

class ShiftSelectionFiltersFactory(
    private val resources: ShiftSelectionStrings,
) {

    fun createFilters(
        shiftDurations: List<ShiftSelectionFiltersShiftDuration>,
        logisticGroups: List<ShiftSelectionLogisticGroup>?,
    ): ShiftSelectionFiltersState {
        // A single value is labelled as that number and a range as "from – to". For example, 4 and
        // 8 give "4 – 8", and 1 and 1 give "1". A single value of 1 is also the only case that
        // shows the leading icon.
        val shiftDurationItems = shiftDurations.map { (durationFrom, durationTo, isSelected) ->
            val label = if (durationFrom == durationTo) durationTo.toString() else "$durationFrom – $durationTo"
            ShiftSelectionFiltersState.ShiftDurationItem(
                label = resources.formatDuration(
                    durationTo = durationTo.toInt(),
                    value = label,
                ),
                durationFrom = durationFrom,
                durationTo = durationTo,
                isSelected = isSelected,
                isLeadingIconVisible = durationFrom == durationTo && durationTo == 1L,
            )
        }
        // A null group list counts as nothing selected: no groups are kept, and the clear button
        // then depends on durations alone.
        return ShiftSelectionFiltersState(
            shiftDurations = shiftDurationItems,
            selectedLogisticGroups = logisticGroups?.filter { it.isSelected }.orEmpty(),
            isClearFiltersButtonVisible = shiftDurationItems.any { it.isSelected } ||
                    logisticGroups?.any { it.isSelected } == true
        )
    }
}
