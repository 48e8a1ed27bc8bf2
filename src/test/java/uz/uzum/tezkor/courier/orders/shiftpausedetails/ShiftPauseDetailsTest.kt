/*
 * Shows ShiftPauseDetailsBottomSheetFragment inside a Parent fragment of a Host activity, then
 * drives its view model to start a pause and later end it. After each step the test checks the
 * shift status the CourierOnShift session reports. Host supplies OrdersFeatureDependencies as a
 * reflection proxy that answers only the getters listed in feature; any other getter fails with an
 * error naming the method. The sheet reports back to Parent through ShiftPauseDetailsView, and
 * Parent records each call in order. The session sits in a companion lateinit set by the instance
 * initializer, so the static feature function and the test read the same session.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.courier.home.ConfigSnapshot
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import orders.di.OrdersComponent
import orders.di.OrdersFeatureDependencies
import orders.di.OrdersFeatureProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** The pause details sheet over a running shift: a pause taken from it and ended from it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftPauseDetailsTest {

    class Host : FragmentActivity(), OrdersFeatureProvider {
        /**
         * Each read builds a fresh set of dependencies through feature, over the companion's
         * current session.
         */
        override val ordersFeature: OrdersFeatureDependencies get() = feature(this)

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme must be set before super.onCreate so that views created afterwards use it.
            setTheme(orderevents.plugin.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container takes the fixed CONTAINER id so that Parent can be added into it.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    /** The sheet's parent: it hears what the sheet did. */
    class Parent : Fragment(), ShiftPauseDetailsView {
        /**
         * Callbacks are recorded in arrival order, and the test compares the whole list.
         */
        val heard = mutableListOf<String>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
        override fun showLoading() { heard += "loading" }
        override fun onFinished() { heard += "finished" }
        override fun onRefresh() { heard += "refresh" }
    }

    /**
     * Created lazily, so it is built only after init has stored the session.
     */
    private val app by lazy { AppFromStart(courier) }

    private fun waitFor(done: () -> Boolean) = app.waitFor(done)

    @After
    fun stop() {
        // Runs pending work before the session is closed.
        app.idle()
        courier.close()
    }

    private fun open(parent: Parent): ShiftPauseDetailsBottomSheetViewModel {
        // Only the shift id comes from the session; the other fields are fixed values.
        val data = ShiftPauseDetailsBottomSheetData(courier.shiftId, ShiftTypeDto.PLANNED, emptyList(), "Starting point", "09:00", "18:00", false)
        val sheet = ShiftPauseDetailsBottomSheetFragment.newInstance(data)
        // showNow commits at once, so the sheet's view model can be fetched right after.
        sheet.showNow(parent.childFragmentManager, "details")
        return ViewModelProvider(sheet)[ShiftPauseDetailsBottomSheetViewModel::class.java]
    }

    @Test
    fun aPauseTakenFromTheDetailsIsRecordedAndEndingItFromTheDetailsResumesTheShift() {
        // The shift must be running before a pause can be taken.
        courier.startShift()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, parent).commitNow()

        // Pauses are available: the chooser offers the stand-in's durations, the first is taken.
        var viewModel = open(parent)
        // The Default button state means the sheet has loaded and is offering a pause.
        waitFor { viewModel.stopStateFlow.value == ShiftPauseButtonState.Default }
        // The sheet offers the durations 15 and 30 that the session returns.
        assertEquals(listOf(15, 30), viewModel.availableDurationsFlow.value)
        viewModel.onShiftPauseButtonClick()
        assertTrue(viewModel.pauseDialogVisibleFlow.value)
        // Index 0 picks the 15-minute duration.
        viewModel.onPauseSelected(0)
        viewModel.onSelectPause()
        waitFor { parent.heard.isNotEmpty() }
        // Starting a pause calls only showLoading on the parent.
        assertEquals(listOf("loading"), parent.heard)
        assertEquals("paused", courier.call("GET", "app/v2/shifts/next-shift")!!.get("status").asString)

        // On pause the details offer to end it; ending it resumes the shift.
        viewModel = open(parent)
        waitFor { viewModel.stopStateFlow.value is ShiftPauseButtonState.Cancellation }
        viewModel.onShiftPauseButtonClick()
        assertTrue(viewModel.finishDialogVisibleFlow.value)
        viewModel.onFinishPauseClick()
        waitFor { parent.heard.size == 2 }
        // Ending the pause adds finished after the earlier loading.
        assertEquals(listOf("loading", "finished"), parent.heard)
        assertEquals("active", courier.call("GET", "app/v2/shifts/next-shift")!!.get("status").asString)
    }

    companion object {
        /**
         * The same id is used by Host's container and by the transaction that adds Parent.
         */
        const val CONTAINER = 0x7f7f0003
        lateinit var courier: CourierOnShift

        /** What the sheet reads of the orders feature, over the stand-in; the rest is not called. */
        fun feature(context: Context): OrdersFeatureDependencies {
            // Answers every call on the config with null.
            val config = Proxy.newProxyInstance(ConfigSnapshot::class.java.classLoader, arrayOf(ConfigSnapshot::class.java)) { _, _, _ -> null } as ConfigSnapshot
            // Only context, courierConfig, orderRepository and ordersApi return values; reading
            // any other member throws through error.
            val component = object : OrdersComponent() {
                override val context get() = context
                override val analyticsTracker get() = error("not used")
                override val courierConfig get() = config
                // Unlike the getters, this is created once per component and then reused.
                override val orderRepository = OrdersCountStore()
                override val locationTracker get() = error("not used")
                override val intentHandlers get() = error("not used")
                // Read through the companion, so it follows whichever session init stored last.
                override val ordersApi get() = courier.ordersApi
                override val localStorage get() = error("not used")
                override val eventStateProvider get() = error("not used")
                override val translator get() = error("not used")
                override val ordersUseCases get() = error("not used")
                override val locationFlowProvider get() = error("not used")
                override val preferences get() = error("not used")
                override val flowSource get() = error("not used")
                override val activityLauncher get() = error("not used")
            }
            val sink = RecordingAnalyticsSink()
            // Emits a single null state.
            val support = object : orders.di.FlowSourceTwo { override fun observeState() = flowOf<String?>(null) }
            // Dispatches on the Java getter name of each Kotlin property; ShiftScreenCallbacks
            // gets a proxy that answers every call with null.
            return Proxy.newProxyInstance(OrdersFeatureDependencies::class.java.classLoader, arrayOf(OrdersFeatureDependencies::class.java)) { _, method, _ ->
                when (method.name) {
                    "getLogisticsCouriersApi" -> courier.api
                    "getAnalyticsEventSink" -> sink
                    "getShiftConfigs" -> config
                    "getOrdersComponent" -> component
                    "getFlowSourceTwo" -> support
                    "getShiftScreenCallbacks" -> Proxy.newProxyInstance(orders.di.ShiftScreenCallbacks::class.java.classLoader, arrayOf(orders.di.ShiftScreenCallbacks::class.java)) { _, _, _ -> null }
                    else -> error("not used by the pause details: ${method.name}")
                }
            } as OrdersFeatureDependencies
        }
    }

    /**
     * Each test instance starts a new session and stores it in the companion, where feature and
     * the test read it.
     */
    init { courier = CourierOnShift() }
}
