/*
 * Pairs a minutes-and-seconds time value with a flag that marks it as a penalty.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain

import time.MinutesWithSeconds

data class OnWayToDisposeTimer(
    val minutesWithSeconds: MinutesWithSeconds,
    val isPenalty: Boolean
) {
    companion object {
        /**
         * The default has zero time and isPenalty set to true, so a timer left at this default
         * reads as a penalty.
         */
        val defaultInstance: OnWayToDisposeTimer = OnWayToDisposeTimer(
            minutesWithSeconds = MinutesWithSeconds.zero(),
            isPenalty = true
        )
    }
}
