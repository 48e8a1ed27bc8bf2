/*
 * Pairs the displayed minutes and seconds with a loading flag.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import time.MinutesWithSeconds

data class ShiftPauseTimer(
    val minutesWithSeconds: MinutesWithSeconds,
    val loading: Boolean,
) {
    companion object {
        /**
         * Shared instance with zero time and loading set to true, so the spinner shows.
         */
        private val EMPTY = ShiftPauseTimer(MinutesWithSeconds.zero(), true)

        fun empty() = EMPTY
    }
}
