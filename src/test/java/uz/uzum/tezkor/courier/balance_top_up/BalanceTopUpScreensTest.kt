package uz.uzum.tezkor.courier.balance_top_up

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.courier.home.EmptyConfigSnapshot
import app.courier.payment.LogisticsBillingApi
import app.courier.settings.LaunchResult
import app.courier.settings.MapLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.courier.balance_top_up.at_atm.newInstance as newAtAtmFragment
import uz.uzum.tezkor.courier.balance_top_up.in_app.createFragment as createInAppFragment
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The top-up screens, opened as the navigator opens them, in a host that hands them their dependencies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceTopUpScreensTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), HasBalanceTopUpDependencies {
        override lateinit var balanceTopUpDependencies: BalanceTopUpDependencies
    }

    private val courier = CourierOnShift(pickShift = false)
    private val webPages = mutableListOf<String>()

    @After
    fun stop() = courier.close()

    private fun open(fragment: Fragment): View {
        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.setTheme(resources.R.style.AppTheme)
        host.balanceTopUpDependencies = object : BalanceTopUpDependencies {
            override val configRepository = EmptyConfigSnapshot()
            override val analyticsReporter = RecordingAnalyticsSink()
            override val logisticsCouriersApi: LogisticsCouriersApi = courier.api
            override val navigator = object : BalanceTopUpNavigator {
                override fun navigateBack() = Unit
                override fun openWebView(title: String, url: String) { webPages += url }
                override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) = Unit
                override fun navigateToBalanceTopUpInApp() = Unit
                override fun navigateToChooseTypeTopUp() = Unit
            }
            override val dispatchers: LogisticsBillingApi = courier.billingApi
            override val permissionChecker = object : MapLauncher {
                override suspend fun launchMapForCoordinate(coordinate: app.geo.Coordinate) = LaunchResult.Success
                override suspend fun launchMapForQuery(query: String) = LaunchResult.Success
            }
        }
        controller.setup()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun atAtmScreenShowsTheTerminalConditionsOnceTheyLoad() {
        val view = open(newAtAtmFragment(TypeTopUp.ATM_PAYNET))
        val progress = view.findViewById<View>(R.id.progressBar)
        awaitOnMainLooper { progress.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bodyCompose).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bottomButton).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.actionButton).visibility)
    }

    @Test
    fun inAppScreenShowsTheBackendFeeAndOpensThePaymentPageThatPaysTheRefill() {
        val view = open(createInAppFragment())
        val content = view.findViewById<View>(R.id.layoutTop)
        awaitOnMainLooper { content.visibility == View.VISIBLE }
        val input = view.findViewById<EditText>(R.id.inputField)
        input.setText("50000")
        val footer = view.findViewById<TextView>(R.id.footerLabel)
        awaitOnMainLooper { footer.text.contains("1%") }

        view.findViewById<View>(R.id.confirmButton).performClick()
        awaitOnMainLooper { webPages.isNotEmpty() }
        assertTrue(courier.open(webPages.single()).contains("Balance: 50000 sum"))
    }
}
