/*
 * Checks that the goal details view model, built for goal "goal-1" over the courier's API client,
 * loads content and reports one screen event. It also checks that going back reaches the
 * navigator. Hand-written fakes record what the view model calls, and the test asserts on those
 * records once the state has left InitialState.
 */
package uz.uzum.tezkor.courier.shift_schedule

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shiftschedule.Navigator
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsState
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsViewModel
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalDetailsJobTest {

    private val courier = CourierOnShift(pickShift = false)
    /**
     * Only screen event names are kept; non-screen events and errors are dropped, so the assertion
     * sees screen reports alone.
     */
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsEventSink {
        override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {
            events += eventName
        }
        override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
        override fun reportError(throwable: Throwable) = Unit
    }
    /**
     * Counts popBackStack calls; every other navigator method does nothing, so goBack is checked
     * by this counter alone.
     */
    private var backs = 0
    private val navigator = object : Navigator {
        override fun openShiftSchedule() = Unit
        override fun popBackStack() { backs++ }
        override fun clearBackStack() = Unit
        override fun openGoalDetails(model: GoalDetailsScreenModel) = Unit
        override fun openRoot() = Unit
        override fun openBonus(bonusId: String) = Unit
        override fun openSupport() = Unit
        override fun openShiftCancellation() = Unit
    }

    /**
     * Runs after each test, so every test's courier is closed even when an assertion fails.
     */
    @After
    fun stop() = courier.close()

    @Test
    fun goalDetailsLoadAndBackLeaves() {
        val viewModel = GoalDetailsViewModel(courier.api, "goal-1", navigator, analytics)
        // The cast below throws if the first state after InitialState is anything but Content.
        awaitOnMainLooper { viewModel.uiState.value != GoalDetailsState.InitialState }
        val content = (viewModel.uiState.value as GoalDetailsState.Content).content
        assertEquals("0 of 10 orders", content.progressText)
        assertEquals("This week", content.period)
        // Exactly one screen event by the time the content shows; a repeated report would break
        // this equality.
        assertEquals(listOf("my_shifts.personal_goal_details.viewed"), events)

        // The counter is read straight after, without running the looper, so the call has to reach
        // popBackStack directly.
        viewModel.goBack()
        assertEquals(1, backs)
    }
}
