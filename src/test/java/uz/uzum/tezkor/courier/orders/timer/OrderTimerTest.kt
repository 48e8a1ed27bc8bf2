/*
 * Checks the stage timer built from the seconds-left flow for a deadline set relative to now:
 * minutes, seconds, sign and warning flag before the deadline, within its last minute, and past
 * it.
 */
package uz.uzum.tezkor.courier.orders.timer

import app.geo.MillisecondsSinceBoot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order timer counts down to the stage's deadline and warns in the last minute and once late. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderTimerTest {

    private fun timerFor(deadlineInMillis: Long): TimerData = runBlocking {
        // Only the first value of the flow is read, so each timer is one snapshot; a negative
        // offset puts the deadline in the past.
        val secondsLeft = TimerUtils.getSecondsLeft(MillisecondsSinceBoot.now().plusMillis(deadlineInMillis)).first()
        TimerData.fromSecondsLeft(secondsLeft, lateMinutesWhenToApplyFine = 15)
    }

    @Test
    fun theTimerCountsDownAndWarnsNearAndPastTheDeadline() {
        // 90.5 s ahead reads as 1 min 30 s, or 1 min 29 s if a second passes before the read.
        val early = timerFor(90_500)
        assertEquals(1, early.minutes)
        assertTrue(early.seconds in 29..30)
        assertTrue(early.positive && !early.warning)

        val late = timerFor(-75_500)
        assertEquals(TimerData(1, 15, positive = false, warning = true, lateMinutesWhenToApplyFine = 15), late)
        assertTrue(timerFor(30_500).let { it.positive && it.warning })
    }
}
