package uz.uzum.tezkor.courier.shift_selection.presentation

/** The starting point picker: loading, failed, or the points to choose from. */
sealed interface StartingPointsState {
    data object Loading : StartingPointsState

    data object Error : StartingPointsState

    data class Content(val items: List<ShiftStartingPointItemPresentation>) : StartingPointsState
}
