package uz.uzum.tezkor.courier.shift_selection.presentation

/**
 * The starting point filter's label: the selected point's title, or the dismiss label when none is
 * selected.
 */
data class StartingPointFilter(val label: String)
