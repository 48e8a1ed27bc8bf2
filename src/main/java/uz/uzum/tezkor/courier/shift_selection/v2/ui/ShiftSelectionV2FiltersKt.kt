/*
 * Turns the available filter flags and the last chosen filter id into one state entry per shift
 * type. The list always holds four entries in a fixed order: flexible, high rate, with bonuses,
 * more orders.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import uz.uzum.tezkor.courier.shift_selection.domain.AvailableShiftsFilters

/**
 * Only one id is compared, so at most one entry is selected, and a null id leaves all of them
 * unselected. A hidden filter can still be selected: hasHighRate false with HIGH_RATE last chosen
 * gives isVisible false, isSelected true.
 */
fun buildFilterStates(
    availableShiftsFilters: AvailableShiftsFilters,
    lastSelectedFilterId: ShiftSelectionV2ShiftTypeId?,
): List<ShiftSelectionV2ShiftTypeFilterState> {
    // Hidden filters stay in the list instead of being dropped, so each type keeps its position.
    return buildList {
        add(
            ShiftSelectionV2ShiftTypeFilterState(
                filterId = ShiftSelectionV2ShiftTypeId.FLEXIBLE,
                isVisible = availableShiftsFilters.hasFlexible,
                isSelected = lastSelectedFilterId == ShiftSelectionV2ShiftTypeId.FLEXIBLE,
            ),
        )
        add(
            ShiftSelectionV2ShiftTypeFilterState(
                filterId = ShiftSelectionV2ShiftTypeId.HIGH_RATE,
                isVisible = availableShiftsFilters.hasHighRate,
                isSelected = lastSelectedFilterId == ShiftSelectionV2ShiftTypeId.HIGH_RATE,
            ),
        )
        add(
            ShiftSelectionV2ShiftTypeFilterState(
                filterId = ShiftSelectionV2ShiftTypeId.WITH_BONUSES,
                isVisible = availableShiftsFilters.hasWithBonuses,
                isSelected = lastSelectedFilterId == ShiftSelectionV2ShiftTypeId.WITH_BONUSES,
            ),
        )
        add(
            ShiftSelectionV2ShiftTypeFilterState(
                filterId = ShiftSelectionV2ShiftTypeId.MORE_ORDERS,
                isVisible = availableShiftsFilters.hasMoreOrders,
                isSelected = lastSelectedFilterId == ShiftSelectionV2ShiftTypeId.MORE_ORDERS,
            ),
        )
    }
}
