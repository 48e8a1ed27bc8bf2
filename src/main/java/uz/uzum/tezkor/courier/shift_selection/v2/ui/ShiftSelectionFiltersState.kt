/*
 * Holds what the filter panel renders: labelled duration chips, the logistic groups picked, and
 * whether the clear action is shown. ClearButtonState separately describes the clear control as
 * text that can be disabled, as loading, or as gone.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

data class ShiftSelectionFiltersState(
    val shiftDurations: List<ShiftDurationItem>,
    val selectedLogisticGroups: List<ShiftSelectionLogisticGroup>,
    val isClearFiltersButtonVisible: Boolean,
) {

    data class ShiftDurationItem(
        val label: String,
        val durationFrom: Long,
        val durationTo: Long,
        val isSelected: Boolean,
        val isLeadingIconVisible: Boolean,
    )

    sealed interface ClearButtonState {
        data class Text(val text: String, val isEnabled: Boolean = true) : ClearButtonState
        data object Loading : ClearButtonState
        data object Gone : ClearButtonState
    }

    companion object {
        /**
         * Starting state with no duration chips, no groups and the clear button hidden.
         */
        val Empty = ShiftSelectionFiltersState(
            shiftDurations = listOf(),
            selectedLogisticGroups = listOf(),
            isClearFiltersButtonVisible = false,
        )
    }
}
