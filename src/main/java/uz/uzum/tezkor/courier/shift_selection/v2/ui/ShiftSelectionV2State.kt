/*
 * Holds the shift selection screen state: weeks of dates, filter items, an optional active filter
 * count and a content status. The defaults give a loading screen with no dates or filters.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto

data class ShiftSelectionV2State(
    val weekDatesList: List<List<ShiftSelectionV2Date>> = emptyList(),
    val filters: List<ShiftTypeFilterItem> = emptyList(),
    val content: Content = Content.Loading,
    val activeFiltersCount: Int? = null,
) {
    /**
     * Exactly one status applies at a time. Empty also records whether filters were active.
     */
    sealed interface Content {
        data object Loading : Content
        data class Data(
            val shifts: List<ShiftPresentationWithDto>,
            val isShiftPriority: Boolean,
        ) : Content

        data object Error : Content
        data class Empty(
            val isFiltersActive: Boolean,
        ) : Content
    }

    data class ShiftTypeFilterItem(
        val id: ShiftSelectionV2ShiftTypeId,
        val titleRes: Int,
        val iconRes: Int,
        val isSelected: Boolean,
    )
}
