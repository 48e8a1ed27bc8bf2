package uz.uzum.tezkor.courier.orders.shiftpause

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftPauseViewModelTest {

    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value) || System.currentTimeMillis() > deadline) return value
            Thread.sleep(20)
        }
    }

    @Test
    fun pausedShiftCountsDownAndFinishingThePauseResumesTheShift() {
        CourierOnShift().use { courier ->
            courier.call("POST", "app/v1/shifts/${courier.shiftId}/start")
            courier.call("POST", "app/v1/shifts/${courier.shiftId}/pause-start", "{\"minutesInterval\":15}")
            val viewModel = ShiftPauseViewModel(
                courierApi = courier.api,
                clock = SystemTimeProvider(),
                flowTimer = IntervalProvider.createProvider(),
                observeMapObjectUseCase = object : PauseStateSource {
                    override fun stateFlow() = emptyFlow<ShiftPauseMapObject>()
                },
            )
            var finished = 0
            viewModel.viewModelScope.launch { viewModel.throttledPauseFinished.collect { finished++ } }

            // The next shift is the paused one: its pause end starts the countdown.
            val timer = waitFor({ viewModel.shiftPauseTimer.value }) { !it.loading }
            assertFalse(timer.loading)
            assertEquals(14, timer.minutesWithSeconds.minutes)

            viewModel.confirmFinishPause()
            waitFor({ finished }) { it > 0 }
            assertTrue(finished > 0)
            assertEquals("active", courier.call("GET", "app/v2/shifts/next-shift")!!.get("status").asString)
        }
    }
}
