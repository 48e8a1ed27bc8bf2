package uz.uzum.tezkor.courier.shift_events.presentation

/**
 * What an offer dialog shows for the time left: the countdown text, or that it must close.
 */
sealed interface DialogPresentation {
    data class Text(val text: String) : DialogPresentation
    data object Dismiss : DialogPresentation
}
