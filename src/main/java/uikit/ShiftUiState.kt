package uikit

/**
 * The shift screen's top state: its title, or a request in progress.
 */
sealed interface ShiftUiState {
    data class Default(val title: String) : ShiftUiState

    data object Loading : ShiftUiState
}
