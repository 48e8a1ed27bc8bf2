/*
 * Contract for duration text and for wrapping an already formatted timer text as a label or a
 * warning.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

interface ShiftTimerTextFormatter {

    fun format(
        minutes: Int,
        seconds: Int
    ): String

    fun formatTimerLabel(timerText: String): String

    fun formatTimerWarning(timerText: String): String
}
