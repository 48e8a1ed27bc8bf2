package uz.uzum.tezkor.courier.shift_selection.v2

import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.courier.home.EmptyConfigSnapshot
import di.ShiftSelectionV2ScreenDependencies
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionCallbacks
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.courier.shift_selection.v2.ui.createFragment

/** The v2 shift selection screen, opened through its factory in a host that hands it its dependencies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftSelectionV2FragmentTest {

    class Host : FragmentActivity(), ShiftSelectionV2ScreenDependencies.Provider {
        lateinit var dependencies: ShiftSelectionV2ScreenDependencies
        override fun provideDependencies() = dependencies
    }

    private val courier = CourierOnShift(pickShift = false)

    @get:Rule val compose = ComposeScreenRule()

    @After
    fun stop() = courier.close()

    @Test
    fun theScreenShowsTodaysShiftsOfTheBackendAndATapOpensTheShiftsDetails() {
        courier.logIn()
        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.setTheme(R.style.AppTheme)
        // Animations off, as on a test device: the details sheet's slider loops a Lottie animation
        // forever, which otherwise asks for a new frame every frame.
        Settings.Global.putFloat(host.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        host.dependencies = object : ShiftSelectionV2ScreenDependencies {
            override val settings = EmptyConfigSnapshot()
            override val analyticsReporter: AnalyticsEventSink = RecordingAnalyticsSink()
            override val couriersApi: LogisticsCouriersApi = courier.api
            override val callbacks = object : ShiftSelectionCallbacks {
                override fun onClose() {}
                override fun onRetry() {}
                override fun onContinue() {}
                override fun onBonusSelected(bonusId: String) {}
            }
        }
        controller.setup()
        val screen = createFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val startingPoints = courier.call("GET", "app/v3/available-shifts?desiredDate=${LocalDate.now()}&limit=100&offset=0")!!
            .getAsJsonArray("items").map { it.asJsonObject.getAsJsonObject("startingPoint").get("title").asString }
        // A shift card reads its time, then its starting point: the cards on screen are the backend's first shifts.
        val cards = { clickableNodes(screen.requireView() as ComposeView).filter { texts(it).getOrNull(1) in startingPoints } }
        composeRoot = (screen.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        awaitFrames { cards().isNotEmpty() }
        val shown = cards().map { texts(it)[1] }
        assertEquals(startingPoints.take(shown.size), shown)

        cards().first().config[SemanticsActions.OnClick].action!!.invoke()
        // The details sheet is the one dialog the tap opens.
        awaitFrames { screen.childFragmentManager.fragments.any { it is DialogFragment } }
        screen.childFragmentManager.fragments.single { it is DialogFragment }.requireView()
    }

    private var composeRoot: ViewRootForTest? = null

    /**
     * Lets frames pass while waiting, so Compose composes and the lists lay their rows out; the
     * lazy list composes its rows in Compose's layout pass, which nothing draws here to trigger.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun awaitFrames(done: () -> Boolean) = awaitOnMainLooper {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        composeRoot?.measureAndLayoutForTest()
        done()
    }

    private fun clickableNodes(view: ComposeView): List<SemanticsNode> {
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) +
                node.children.flatMap(::walk)
        return walk(root)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
