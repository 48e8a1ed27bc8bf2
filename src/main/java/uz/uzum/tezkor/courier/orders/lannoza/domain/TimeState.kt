/*
 * A sealed pair of time states. Both carry the activation flag and the milliseconds until start.
 * Timer adds a whole-second countdown and AbsoluteTime adds the start date-time.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import java.time.OffsetDateTime

sealed interface TimeState {
    val canActivateShiftDueToTime: Boolean
    val millisecondsUntilStart: Long

    data class AbsoluteTime(
        override val canActivateShiftDueToTime: Boolean,
        override val millisecondsUntilStart: Long,
        val shiftStartTime: OffsetDateTime,
    ) : TimeState

    data class Timer(
        override val canActivateShiftDueToTime: Boolean,
        override val millisecondsUntilStart: Long,
        val secondsLeftUntilShiftStart: Int,
    ) : TimeState
}
