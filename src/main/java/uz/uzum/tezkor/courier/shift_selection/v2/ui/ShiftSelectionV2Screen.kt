package uz.uzum.tezkor.courier.shift_selection.v2.ui

/**
 * The two screens the v2 shift selection switches between: the shift list and its filters.
 */
enum class ShiftSelectionV2Screen {
    SHIFT_LIST,
    FILTERS,
}
