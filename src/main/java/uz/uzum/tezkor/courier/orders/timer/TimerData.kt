/*
 * Holds one snapshot of a countdown for display: its size in minutes and seconds, whether time is
 * still left, whether to warn, and an optional fine threshold. fromSecondsLeft builds a snapshot
 * from a signed second count. Equality covers all five fields, so two snapshots with the same
 * values compare equal.
 */
package uz.uzum.tezkor.courier.orders.timer

import kotlin.math.abs
import time.MinutesWithSeconds

internal class TimerData {
    val minutes: Int
    val seconds: Int
    val positive: Boolean
    val warning: Boolean
    val lateMinutesWhenToApplyFine: Int?

    constructor(
        min: Int,
        sec: Int,
        positive: Boolean,
        warning: Boolean,
        lateMinutesWhenToApplyFine: Int?
    ) {
        this.minutes = min
        this.seconds = sec
        this.positive = positive
        this.warning = warning
        this.lateMinutesWhenToApplyFine = lateMinutesWhenToApplyFine
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerData) return false

        return minutes == other.minutes && seconds == other.seconds && positive == other.positive && warning == other.warning && lateMinutesWhenToApplyFine == other.lateMinutesWhenToApplyFine
    }

    /**
     * Combines the same fields that equals compares, so equal instances always share a hash; a
     * null threshold contributes 0.
     */
    override fun hashCode(): Int {
        var result = minutes.hashCode()
        result = 31 * result + seconds.hashCode()
        result = 31 * result + positive.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + (lateMinutesWhenToApplyFine?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TimerData(" +
            "min=$minutes, " +
            "sec=$seconds, " +
            "positive=$positive, " +
            "warning=$warning, " +
            "lateMinutesWhenToApplyFine=$lateMinutesWhenToApplyFine" +
            ")"

    companion object {
        /**
         * The sign goes into positive and the absolute value is split into minutes and seconds.
         * isLessThanOneMinute is true for anything below 60, so every negative input also sets
         * warning. For example, -75 gives positive false and warning true, 45 gives true and true,
         * and 120 gives true and false.
         */
        fun fromSecondsLeft(secondsLeft: Long, lateMinutesWhenToApplyFine: Int?): TimerData {

            val minutesWithSeconds = MinutesWithSeconds.fromSeconds(abs(secondsLeft.toInt()))
            val positive = secondsLeft >= 0
            val warning = TimerUtils.isLessThanOneMinute(secondsLeft)

            return TimerData(
                min = minutesWithSeconds.minutes,
                sec = minutesWithSeconds.seconds,
                positive = positive,
                warning = warning,
                lateMinutesWhenToApplyFine = lateMinutesWhenToApplyFine
            )
        }
    }
}
