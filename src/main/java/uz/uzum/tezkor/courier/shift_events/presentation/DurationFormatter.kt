/*
 * Contract for turning a minutes and seconds pair into display text.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

interface DurationFormatter {

    fun format(
        minutes: Int,
        seconds: Int
    ): String
}
