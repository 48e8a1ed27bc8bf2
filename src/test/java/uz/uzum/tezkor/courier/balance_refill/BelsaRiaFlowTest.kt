package uz.uzum.tezkor.courier.balance_refill

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.belsaria.BelsaRiaComponent
import app.courier.payment.LogisticsBillingApi
import belsaria.BelsaRiaActivityPlugin
import belsaria.BelsaRiaDependencies
import belsaria.BelsaRiaFlowDependenciesProvider
import belsaria.BelsaRiaNavigator
import belsaria.BelsaRiaTrackingDependencies
import kotlinx.coroutines.runBlocking
import form.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The refill flow as the balance screen starts it: conditions from the backend, the amount screen, the payment page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BelsaRiaFlowTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), BelsaRiaFlowDependenciesProvider {
        override lateinit var trackingDependencies: BelsaRiaTrackingDependencies
    }

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun amountScreenShowsTheBackendFeeAndItsPaymentPagePaysTheRefill() {
        val pages = mutableListOf<String>()
        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.setTheme(resources.R.style.AppTheme)
        val plugin = BelsaRiaComponent(object : BelsaRiaDependencies {
            override val logisticsBillingApi: LogisticsBillingApi = courier.billingApi
            override val context: Context = host
            override val belsaRiaNavigator = object : BelsaRiaNavigator {
                override fun openFragment(tag: String, fragmentProvider: () -> Fragment) {
                    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragmentProvider(), tag).commitNow()
                }
                override fun openWebPage(title: String, url: String) { pages += url }
                override fun goBack() = Unit
            }
        })
        host.trackingDependencies = object : BelsaRiaTrackingDependencies {
            override val analyticsReporter = RecordingAnalyticsSink()
            override val logisticsBillingApi: LogisticsBillingApi = courier.billingApi
            override val belsaRiaActivityPlugin: BelsaRiaActivityPlugin = plugin
        }
        controller.setup()

        val status = runBlocking { plugin.flowLauncher.launch(host.supportFragmentManager) }
        assertEquals(BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN, status)
        val view = host.supportFragmentManager.findFragmentByTag("BelsaRiaAmount")!!.requireView()
        view.findViewById<EditText>(R.id.input_field).setText("50000")
        val hint = view.findViewById<TextView>(R.id.hint_text)
        awaitOnMainLooper { hint.text.contains("1%") }

        view.findViewById<View>(R.id.submit_button).performClick()
        awaitOnMainLooper { pages.isNotEmpty() }
        assertTrue(courier.open(pages.single()).contains("Balance: 50000 sum"))
    }
}
