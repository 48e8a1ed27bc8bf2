/*
 * Builds the shift schedule view model through ShiftScheduleComponent, using the courier's API
 * client, a recording analytics sink and a navigator that logs only the cancellation route. The
 * first test waits for the courier's one shift and opens the cancel flow. It then picks a second
 * shift with direct HTTP calls and expects onResume to show both. The second test moves the
 * courier's clock two hours on, builds a new view model and waits for the Error state.
 */
package uz.uzum.tezkor.courier.shift_schedule

import app.courier.home.ConfigSnapshot
import app.courier.home.EmptyConfigSnapshot
import app.shiftschedule.ShiftScheduleComponent
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shiftschedule.Navigator
import shiftschedule.ShiftScheduleDependencies
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftCancellationConfirmationDialogData
import uz.uzum.tezkor.courier.shift_schedule.ui.ShiftScheduleState
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper

/** The schedule's view model, built by the screen's component over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftScheduleJobTest {
    private val courier = CourierOnShift()
    /**
     * Filled by the navigator below; only openShiftCancellation adds to it.
     */
    private val navigation = mutableListOf<String>()

    @After
    fun stop() = courier.close()

    /**
     * Each call builds a new component and so a new view model; the failure test relies on this to
     * build one after its clock change.
     */
    private fun scheduleViewModel(config: ConfigSnapshot) = ShiftScheduleComponent(
        shiftScheduleDependencies = object : ShiftScheduleDependencies {
            override val configRepository = config
            override val analyticsReporter = RecordingAnalyticsSink()
            override val logisticsCouriersApi = courier.api
            override val shiftScheduleScreenNavigator = object : Navigator {
                override fun openShiftSchedule() {}
                override fun popBackStack() {}
                override fun clearBackStack() {}
                override fun openGoalDetails(model: GoalDetailsScreenModel) {}
                override fun openRoot() {}
                override fun openBonus(bonusId: String) {}
                override fun openSupport() {}
                override fun openShiftCancellation() { navigation += "shift selection" }
            }
        },
        applicationContext = RuntimeEnvironment.getApplication(),
    ).viewModel

    /**
     * Built when JUnit creates the test instance, before any test body runs and so before the
     * second test moves the clock.
     */
    private val viewModel = scheduleViewModel(EmptyConfigSnapshot())

    /**
     * Null while the state is not Content, which keeps the awaitOnMainLooper conditions false
     * until the list arrives.
     */
    private fun shownIds() = (viewModel.uiState.value as? ShiftScheduleState.Content)?.shifts?.map { it.shiftDto.id }

    @Test
    fun theScheduleListsTheCouriersShiftsAndReloadsAfterShiftSelection() {
        // The schedule starts with exactly one shift, the one the courier setup exposes as
        // shiftId.
        awaitOnMainLooper { shownIds() == listOf(courier.shiftId) }

        viewModel.onCancelFlowOpened()
        assertEquals(listOf("shift selection"), navigation)
        // Shift selection takes another shift; back on the schedule it is listed too.
        val other = courier.call("GET", "app/v3/available-shifts?limit=100&offset=0")!!.getAsJsonArray("items")
            .map { it.asJsonObject }.first { shift ->
                courier.call("POST", "app/v1/shifts/${shift.get("id").asString}/pick", """{"tariffId":"${shift.get("tariffId").asString}"}""")
                // first tries offered shifts in order until the courier's shifts endpoint lists
                // two, so a refused pick just moves on to the next offer. It throws if no pick
                // ever succeeds.
                courier.call("GET", "app/v2/shifts")!!.getAsJsonArray("items").size() == 2
            }
        // The reload is triggered by onResume; the comparison uses sets because the order of the
        // two shifts is not asserted.
        viewModel.onResume()
        awaitOnMainLooper { shownIds()?.toSet() == setOf(courier.shiftId, other.get("id").asString) }
    }

    @Test
    fun aFailedLoadOfTheShiftsShowsTheError() {
        // Past the access token's hour the stand-in refuses the shifts.
        courier.clock.advance(Duration.ofHours(2))
        // A fresh view model is needed here, since the field's one was built before the clock
        // moved.
        val failed = scheduleViewModel(EmptyConfigSnapshot())
        awaitOnMainLooper { failed.uiState.value == ShiftScheduleState.Error }
    }
}
