/*
 * Contract for turning minutes and seconds into text, with the same shape as DurationFormatter.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

interface TimerDurationFormatter {

    fun format(
        minutes: Int,
        seconds: Int
    ): String
}
