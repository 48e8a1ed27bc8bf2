package uz.uzum.tezkor.courier.shift_selection

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import di.ShiftSelectionV2ScreenDependencies
import app.courier.home.EmptyConfigSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftItem
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionFragment
import uz.uzum.tezkor.uikit.recycler.ItemListAdapter
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftSelectionScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    /** A host activity that hands the screen its dependencies, as MainActivity does. */
    class Host : FragmentActivity(), ShiftSelectionDependenciesProvider {
        override val shiftSelectionDependencies: ShiftSelectionDependencies get() = dependencies
    }

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun theScreenListsTheBackendsShiftsAndTakingOneMakesItTheCouriers() {
        dependencies = shiftSelectionDependencies(courier.api)
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val screen = ShiftSelectionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        awaitFrames { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val available = courier.call("GET", "app/v3/available-shifts?limit=100&offset=0")!!
            .getAsJsonArray("items").map { it.asJsonObject.get("id").asString }
        val listed = shiftIds(list)
        assertEquals(available, listed)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.select_shift_button).performClick()
        awaitOnMainLooper { screen.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (screen.childFragmentManager.fragments.single() as DialogFragment).requireDialog()
        val takeButton = dialog.findViewById<View>(R.id.footer_button)
        awaitOnMainLooper { takeButton.hasOnClickListeners() }
        takeButton.performClick()
        awaitOnMainLooper { screen.childFragmentManager.fragments.none { it is DialogFragment } }

        val mine = courier.call("GET", "app/v2/shifts")!!.getAsJsonArray("items").map { it.asJsonObject.get("id").asString }
        assertEquals(listOf(listed.first()), mine)
        // The list is loaded again: the taken shift shows as the courier's.
        awaitFrames { (list.adapter as ItemListAdapter).currentList.map { (it as ShiftItem).shiftValue.shiftPresentation.status }.first() == ShiftStatus.ASSIGNED }
    }

    /** Like awaitOnMainLooper, but lets frames pass too, so the list lays its rows out. */
    private fun awaitFrames(done: () -> Boolean) = awaitOnMainLooper {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    private fun shiftIds(list: RecyclerView) =
        (list.adapter as ItemListAdapter).currentList.map { (it as ShiftItem).shiftValue.shiftDto.id }

    companion object {
        lateinit var dependencies: ShiftSelectionDependencies
    }
}

/** The shift selection screens' dependencies as the activity hands them, over [api] (the v2 screen's add none to the v1 screen's). */
fun shiftSelectionDependencies(api: LogisticsCouriersApi): ShiftSelectionV2ScreenDependencies = object : ShiftSelectionV2ScreenDependencies {
    override val settings = EmptyConfigSnapshot()
    override val analyticsReporter: AnalyticsEventSink = RecordingAnalyticsSink()
    override val couriersApi = api
    override val callbacks = object : ShiftSelectionCallbacks {
        override fun onClose() {}
        override fun onRetry() {}
        override fun onContinue() {}
        override fun onBonusSelected(bonusId: String) {}
    }
}
