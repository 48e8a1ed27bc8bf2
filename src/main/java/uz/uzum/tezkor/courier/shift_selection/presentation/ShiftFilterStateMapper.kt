/*
 * Builds and updates the selection state of four shift filters as read-only maps keyed by
 * ShiftFilterId. createFilterStates produces the initial map, in which ALL_SHIFTS is always
 * visible and takes the selection when the requested filter is hidden. updateSelection then moves
 * the selected flag from one entry to another, returning a new map rather than changing its input.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

internal object ShiftFilterStateMapper {

    fun createFilterStates(
        selectedId: ShiftFilterId,
        flexibleSlotVisible: Boolean = true,
        withBonusesVisible: Boolean = true,
        moreOrdersVisible: Boolean = true,
    ): Map<ShiftFilterId, ShiftFilterState> {
        // True when at least one of the three optional filters is visible. If all three are hidden
        // the result is an empty map, and updateSelection returns that map unchanged for any id.
        val allVisible =
            flexibleSlotVisible ||
                withBonusesVisible ||
                moreOrdersVisible
        if (!allVisible) {
            return emptyMap()
        }
        // Every branch returns all four keys with exactly one entry selected, and ALL_SHIFTS keeps
        // its default visible = true.
        return when (selectedId) {
            ShiftFilterId.ALL_SHIFTS -> mapOf(
                ShiftFilterId.ALL_SHIFTS to ShiftFilterState(
                    selected = true,
                ),
                ShiftFilterId.FLEXIBLE_SLOT to ShiftFilterState(
                    visible = flexibleSlotVisible,
                ),
                ShiftFilterId.WITH_BONUSES to ShiftFilterState(
                    visible = withBonusesVisible,
                ),
                ShiftFilterId.MORE_ORDERS to ShiftFilterState(
                    visible = moreOrdersVisible,
                ),
            )
            // A hidden requested filter falls back to ALL_SHIFTS. For example, FLEXIBLE_SLOT with
            // flexibleSlotVisible = false gives ALL_SHIFTS selected and FLEXIBLE_SLOT neither
            // selected nor visible. The next two branches follow the same rule.
            ShiftFilterId.FLEXIBLE_SLOT -> mapOf(
                ShiftFilterId.ALL_SHIFTS to ShiftFilterState(
                    selected = !flexibleSlotVisible,
                ),
                ShiftFilterId.FLEXIBLE_SLOT to ShiftFilterState(
                    selected = flexibleSlotVisible,
                    visible = flexibleSlotVisible,
                ),
                ShiftFilterId.WITH_BONUSES to ShiftFilterState(
                    visible = withBonusesVisible,
                ),
                ShiftFilterId.MORE_ORDERS to ShiftFilterState(
                    visible = moreOrdersVisible,
                ),
            )
            ShiftFilterId.WITH_BONUSES -> mapOf(
                ShiftFilterId.ALL_SHIFTS to ShiftFilterState(
                    selected = !withBonusesVisible,
                ),
                ShiftFilterId.FLEXIBLE_SLOT to ShiftFilterState(
                    visible = flexibleSlotVisible,
                ),
                ShiftFilterId.WITH_BONUSES to ShiftFilterState(
                    selected = withBonusesVisible,
                    visible = withBonusesVisible,
                ),
                ShiftFilterId.MORE_ORDERS to ShiftFilterState(
                    visible = moreOrdersVisible,
                ),
            )
            ShiftFilterId.MORE_ORDERS -> mapOf(
                ShiftFilterId.ALL_SHIFTS to ShiftFilterState(
                    selected = !moreOrdersVisible,
                ),
                ShiftFilterId.FLEXIBLE_SLOT to ShiftFilterState(
                    visible = flexibleSlotVisible,
                ),
                ShiftFilterId.WITH_BONUSES to ShiftFilterState(
                    visible = withBonusesVisible,
                ),
                ShiftFilterId.MORE_ORDERS to ShiftFilterState(
                    selected = moreOrdersVisible,
                    visible = moreOrdersVisible,
                ),
            )
        }
    }

    /**
     * Returns source itself when selectId has no entry or is already selected; otherwise returns a
     * copy with the selection moved to selectId.
     */
    fun updateSelection(
        source: Map<ShiftFilterId, ShiftFilterState>,
        selectId: ShiftFilterId,
    ): Map<ShiftFilterId, ShiftFilterState> {
        val selectedEntry = source.entries.find { it.key == selectId }
        // Takes the first entry flagged as selected; maps from createFilterStates have exactly
        // one.
        val alreadySelectedEntry = source.entries.find { it.value.selected }
        if (selectedEntry != null) {
            // Nothing is selected yet, so only the entry for selectId is flagged.
            if (alreadySelectedEntry == null) {
                return source.toMutableMap().apply {
                    put(selectedEntry.key, selectedEntry.value.copy(selected = true))
                }
            }
            // For example, with ALL_SHIFTS selected and selectId = WITH_BONUSES, ALL_SHIFTS is
            // cleared and WITH_BONUSES is set, so only one entry stays selected.
            if (alreadySelectedEntry.key != selectedEntry.key) {
                return source.toMutableMap().apply {
                    put(alreadySelectedEntry.key, alreadySelectedEntry.value.copy(selected = false))
                    put(selectedEntry.key, selectedEntry.value.copy(selected = true))
                }
            }
        }
        return source
    }
}
