package uz.uzum.tezkor.courier.profile_screen

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.balance.screen.BalanceComponentProvider
import app.balance.screen.BalanceFlowProvider
import app.balance.screen.BalanceScreenComponent
import app.balance.screen.BalanceTopUpView
import app.balance.screen.ScreenTextProvider
import app.balance.screen.SourceTracker
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import app.geo.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ProfileApplicationInfo
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqFlowProvider
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqRefresher
import uz.uzum.tezkor.courier.profile_screen.ui.newProfileScreenFragment
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** The profile tab's screen in a host that hands it the courier's dependencies, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileScreenTest {

    class Host : FragmentActivity(), BalanceComponentProvider, FaqFlowProvider, FaqRefresher {
        lateinit var component: BalanceScreenComponent
        override val balanceComponent get() = component
        override val state3 = MutableStateFlow<Outcome<FaqContent>>(Outcome.Loading())
        override fun updateFaq(delay: Long) {}
        override fun selectFaq(id: String) {}
    }

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun tearDown() = courier.close()

    private fun dependencies() = object : BalanceScreenComponent {
        override val trackingBus = EmptyConfigSnapshot()
        override val analyticsTracker = object : AnalyticsEventSink {
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {}
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {}
            override fun reportError(throwable: Throwable) {}
        }
        override val logisticsCouriersApi = courier.api
        override val screenTextProvider = object : ScreenTextProvider {
            override val title = "https://training.invalid/cash"
            override val subtitle = "https://legal.invalid/privacy"
            override val buttonText = "https://legal.invalid/terms"
        }
        override val balanceRouter = object : BalanceTopUpView {
            override fun showLoading() {}
            override fun showError() {}
            override fun hideLoading() {}
            override fun showLink(title: String, url: String) {}
            override fun openRefill() {}
            override fun closeScreen() {}
            override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {}
            override fun navigateToBalanceTopUpInApp() {}
            override fun navigateToChooseTypeTopUp() {}
        }
        override val refillApi = object : UrlLauncher {
            override suspend fun openUrl(url: String) {}
        }
        override val dependencies = object : ProfileApplicationInfo {
            override fun getVersionName() = "1.0"
        }
        override val refillFlowLauncher = object : ProfileBelsaRiaFlowLauncher {
            override suspend fun launch(fragmentManager: FragmentManager) =
                ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR
        }
        override val balanceFlowProvider = object : BalanceFlowProvider {
            override fun observeSupportUnreadMessages() = flowOf("")
        }
        override val sourceTracker = object : SourceTracker {
            override suspend fun trackSource(sourceForAnalytics: String): Unit? = null
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheLoggedInCouriersProfileFromTheBackend() {
        courier.logIn()
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        val host = controller.get()
        host.component = dependencies()
        controller.setup()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, newProfileScreenFragment())
            .commitNow()
        val view = host.supportFragmentManager.fragments.first().requireView()
        val name = view.findViewById<TextView>(profilescreen.R.id.profileName)

        waitUntil { name.text.isNotEmpty() }

        assertEquals("Courier +998901234567", name.text.toString())
        assertEquals("By bicycle", view.findViewById<TextView>(profilescreen.R.id.movementTypeName).text.toString())
    }
}
