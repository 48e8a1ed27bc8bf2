package uz.uzum.tezkor.courier.balance_screen

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.courier.component.BalanceTopUpScreen
import app.courier.component.ComponentProvider
import app.courier.component.CourierComponent
import app.courier.component.R
import app.courier.component.TokenProvider
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import kotlinx.coroutines.runBlocking
import money.currency.Amount
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillResponse
import uz.uzum.tezkor.courier.balance_refill.domain.RefillRequestId
import uz.uzum.tezkor.courier.balance_screen.ui.create
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The balance screen, opened as the navigator opens it, in a host that hands it its courier component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceScreenFragmentTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), ComponentProvider {
        lateinit var component: CourierComponent
        override fun getCourierComponent() = component
    }

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun showsTheBalanceTheBackendHoldsAfterAPaidRefill() {
        val refill = runBlocking {
            BelsaRiaInitiationRepository(courier.billingApi, RefillRequestId()).initiateRefill(Amount.SubUnits(5_000_000)) as RefillResponse
        }
        courier.open(refill.url)

        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.setTheme(resources.R.style.AppTheme)
        host.component = object : CourierComponent {
            override fun getHomeState() = EmptyConfigSnapshot()
            override fun getAnalyticsTracker() = RecordingAnalyticsSink()
            override fun getLogisticsCouriersApi() = courier.api
            override fun getSettingsStore() = object : UrlLauncher {
                override suspend fun openUrl(url: String) {}
            }
            override fun getPaymentRouter() = courier.billingApi
            override fun getBelsaRiaFlowLauncher() = object : BalanceBelsaRiaFlowLauncher {
                override suspend fun launchBelsaRiaFlowOrShowError(fragmentManager: FragmentManager) =
                    BalanceBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
            }
            override fun getBalanceTopUp() = object : BalanceTopUpScreen {
                override fun onTopUpRequested() {}
                override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {}
                override fun navigateToBalanceTopUpInApp() {}
                override fun navigateToChooseTypeTopUp() {}
            }
            override fun getTokenProvider() = object : TokenProvider {
                override fun getToken(): String? = null
            }
        }
        controller.setup()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, create()).commitNow()

        val list = host.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        while (list.childCount == 0) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val balance = courier.call("GET", "app/v1/balance/transactions?limit=1&offset=0")!!
            .getAsJsonObject("balance").getAsJsonObject("amount").get("value").asLong
        assertEquals(5_000_000L, balance)
        assertEquals(
            MoneyFormatter.formatAmount("UZS", Amount.SubUnits(balance)),
            list.getChildAt(0).findViewById<TextView>(R.id.titleView).text.toString(),
        )
    }
}
