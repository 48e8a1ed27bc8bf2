/*
 * Opens the disposal fragment directly in a host activity, on the DisposeOrder action that appears
 * after support cancels an accepted order. It then feeds the fragment's view model camera events.
 * showScreen assigns the companion's environment before adding the fragment, and the Host serves
 * it as the screen's dependencies, so showScreen must run before any view model call. The test
 * checks that the captured video confirms the VideoCaptured step in the backend state. It also
 * checks that back from the confirmation returns to the instructions without navigating.
 */
package uz.uzum.tezkor.courier.orders.dispose

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.courier.api.CourierOrdersApi
import app.courier.home.EmptyConfigSnapshot
import app.geo.Coordinate
import disposal.ApplicationIdInfo
import disposal.CameraEvent
import disposal.DisposalStep
import disposal.DisposalEnvironment
import disposal.DisposalNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.dispose.disposal.ui.DisposalFragment
import uz.uzum.tezkor.courier.orders.dispose.disposal.ui.DisposalFragmentFactory
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisposalScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    /** A host activity that hands the screen its dependencies, as MainActivity does. */
    class Host : FragmentActivity(), DisposalDependenciesProvider {
        // Reads the companion's lateinit environment on each access. It throws
        // UninitializedPropertyAccessException if asked before showScreen assigns it.
        override val sessionStore: DisposalEnvironment get() = environment
    }

    /** Records where the screen navigates. */
    class Navigator : DisposalNavigator {
        /**
         * Counts goBack calls. The test expects 0, because back from the confirmation is consumed
         * by the view model.
         */
        var wentBack = 0
        override fun openDisposal(screenData: DisposalScreenData) {}
        override fun goBack() { wentBack++ }
        override fun openDisposalInstructions() {}
        override fun openWebPage(title: String, url: String, fileChooserType: String) {}
    }

    private val courier = CourierOnShift()
    private val navigator = Navigator()

    @After
    fun stop() = courier.close()

    @Test
    fun aRecordedVideoConfirmsTheVideoStepAndMovesToItsConfirmation() {
        val screen = showScreen()
        val context = screen.requireContext()

        // What the camera permission's and the capture's results hand the view model.
        screen.viewModel.onReceive(CameraEvent.VideoRequested(context))
        awaitOnMainLooper { screen.viewModel.uiState.value.videoUri != null }
        screen.viewModel.onReceive(CameraEvent.FrameRequested(context))
        awaitOnMainLooper { courier.backend.state.confirmedActionSteps(PHONE).isNotEmpty() }
        assertEquals(listOf("$actionId:VideoCaptured"), courier.backend.state.confirmedActionSteps(PHONE))
        assertEquals(DisposalStep.Confirmation, screen.viewModel.uiState.value.step)
        // Back from the confirmation starts the recording over instead of leaving the screen.
        assertEquals(BackPressHandler.BackPressResult.CONSUMED, screen.viewModel.handleBackPress())
        assertEquals(DisposalStep.Instructions, screen.viewModel.uiState.value.step)
        assertEquals(0, navigator.wentBack)
    }

    /**
     * Set by showScreen from the action's id. It builds the expected "id:VideoCaptured" step
     * string.
     */
    private var actionId = 0L

    /** A carried order cancelled by support, and the disposal screen opened on its action. */
    private fun showScreen(): DisposalFragment {
        val orderId = courier.acceptOrder()
        courier.backend.state.cancelOrder(PHONE, orderId, true)
        // After the cancellation, the courier's action must be a DisposeOrder. Its id, address and
        // disposeOrderInfo fill the screen data below.
        val action = courier.call("GET", "app/v1/actions")!!
        assertEquals("DisposeOrder", action.get("actionType").asString)
        actionId = action.get("id").asLong
        val address = action.getAsJsonObject("address")

        val controller = Robolectric.buildActivity(Host::class.java)
        // The theme is applied before setup() runs the activity's creation, so the fragment
        // inflates with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // Must be assigned before the fragment is added, because the Host hands this object to the
        // screen as its dependencies.
        environment = environment(activity.applicationContext)
        val screen = DisposalFragmentFactory.newInstance(
            DisposalScreenData(
                actionId = actionId,
                formLink = "",
                orderId = action.getAsJsonObject("disposeOrderInfo").get("orderID").asString,
                disposePointId = address.get("disposePointID").asString,
                coordinate = Coordinate(address.get("lat").asDouble, address.get("long").asDouble),
            )
        ) as DisposalFragment
        // commitNow attaches the fragment synchronously, so the caller can use requireContext and
        // the view model as soon as it returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    private fun environment(context: Context) = object : DisposalEnvironment {
        override val applicationContext: Context = context
        override val disposalNavigator: DisposalNavigator = navigator
        // A fresh recorder for each environment. This test never reads its events.
        override val analyticsReporter: AnalyticsEventSink = RecordingAnalyticsSink()
        override val configRepository = EmptyConfigSnapshot()
        override val applicationIdInfo = object : ApplicationIdInfo {}
        override val logisticsOrdersApi: CourierOrdersApi = courier.ordersApi
        override val logisticsCouriersApi: LogisticsCouriersApi = courier.api
    }

    companion object {
        const val PHONE = "+998901234567"
        /**
         * Kept in the companion because Robolectric creates Host with no arguments. This is how
         * Host reaches the environment built for the test. It stays set across tests in the same
         * process until showScreen reassigns it.
         */
        lateinit var environment: DisposalEnvironment
    }
}
