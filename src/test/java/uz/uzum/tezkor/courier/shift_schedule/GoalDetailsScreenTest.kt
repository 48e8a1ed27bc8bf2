package uz.uzum.tezkor.courier.shift_schedule

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.courier.home.EmptyConfigSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shiftschedule.Navigator
import shiftschedule.ShiftScheduleDependencies
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsFragment
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import org.junit.Rule

/** The goal details screen, opened as the navigator opens it, in a host that hands it the schedule's dependencies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalDetailsScreenTest {
    @get:Rule val compose = ComposeScreenRule()
    private val courier = CourierOnShift(pickShift = false)
    private val events = mutableListOf<String>()

    @After
    fun stop() = courier.close()

    class Host : FragmentActivity(), ShiftScheduleScreenDependenciesProvider {
        lateinit var dependencies: ShiftScheduleDependencies
        override fun getShiftScheduleDependencies() = dependencies
    }

    private fun open(goalId: String): Fragment {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        controller.get().dependencies = object : ShiftScheduleDependencies {
            override val configRepository = EmptyConfigSnapshot()
            override val logisticsCouriersApi = courier.api
            override val shiftScheduleScreenNavigator = object : Navigator {
                override fun openShiftSchedule() {}
                override fun popBackStack() { events += "back" }
                override fun clearBackStack() {}
                override fun openGoalDetails(model: GoalDetailsScreenModel) {}
                override fun openRoot() {}
                override fun openBonus(bonusId: String) {}
                override fun openSupport() {}
                override fun openShiftCancellation() {}
            }
            override val analyticsReporter = object : AnalyticsEventSink {
                override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) { events += eventName }
                override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {}
                override fun reportError(throwable: Throwable) {}
            }
        }
        val host = controller.setup().get()
        val fragment = GoalDetailsFragment.newInstance(GoalDetailsScreenModel(goalId, "Deliver 10 orders"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.nodes() = ((requireView() as ViewGroup).getChildAt(0) as ViewRootForTest)
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun Fragment.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun theGoalOpenedFromTheScheduleShowsWhatTheBackendSays() {
        val screen = open("goal-1")
        awaitOnMainLooper { "This week" in screen.texts() }
        val texts = screen.texts()
        assertTrue(texts.toString(), listOf("Deliver 10 orders", "0 of 10 orders", "Orders delivered this week count.").all { it in texts })
        assertEquals(listOf("my_shifts.personal_goal_details.viewed"), events)
    }
}
