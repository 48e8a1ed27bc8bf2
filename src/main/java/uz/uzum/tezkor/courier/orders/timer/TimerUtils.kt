/*
 * Shared timer helpers: a flow that reports whole seconds measured against a boot-relative
 * timestamp, plus string formatting for the timer and its late-fine note.
 */
package uz.uzum.tezkor.courier.orders.timer

import android.content.Context
import app.geo.MillisecondsSinceBoot
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orders.di.OrderStageResources
import uz.uzum.tezkor.common.flow.intervalFlow

internal object TimerUtils {

    private val ONE_MINUTE_SECONDS = TimeUnit.MINUTES.toSeconds(1)

    fun getSecondsLeft(
        countTimeDownTill: MillisecondsSinceBoot
    ): Flow<Long> {

        // Each tick from intervalFlow(100L) reads the clock again, so the value follows real time.
        // The conversion truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1, so
        // consecutive emissions often repeat the same number.
        return intervalFlow(100L)
            .map {
                val realTimeStampElapsed: MillisecondsSinceBoot = MillisecondsSinceBoot.now()

                val diff = realTimeStampElapsed.elapsedSince(countTimeDownTill)
                TimeUnit.MILLISECONDS.toSeconds(diff)
            }
    }

    fun formatLateFine(
        context: Context,
        warning: Boolean,
        lateMinutesWhenToApplyFine: Int?
    ): String = if (warning && lateMinutesWhenToApplyFine != null) {
        String.format(
            context.resources.getQuantityString(
                OrderStageResources.Plurals.late_fine_minutes,
                lateMinutesWhenToApplyFine
            ),
            lateMinutesWhenToApplyFine
        )
    } else {
        ""
    }

    fun formatTimer(context: Context, minutes: Int, seconds: Int, positive: Boolean): String {
        return if (positive) context.getString(
            OrderStageResources.OrderStageIcons.timer_positive_format,
            minutes,
            seconds
        ) else context.getString(OrderStageResources.OrderStageIcons.timer_negative_format, minutes, seconds)
    }


    /**
     * Any negative input is below 60, so it counts as less than a minute; 59 gives true and 60
     * gives false.
     */
    fun isLessThanOneMinute(secondsLeft: Long): Boolean {
        return secondsLeft < ONE_MINUTE_SECONDS
    }
}
