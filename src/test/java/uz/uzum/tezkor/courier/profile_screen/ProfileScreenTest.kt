package uz.uzum.tezkor.courier.profile_screen

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import androidx.lifecycle.ViewModelProvider
import app.geo.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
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
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.profile_screen.data.faq.GetFaqUseCase
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqFlowProvider
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqRefresher
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqUiState
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqViewModel
import uz.uzum.tezkor.courier.profile_screen.ui.faq.FaqFragmentFactory
import uz.uzum.tezkor.courier.profile_screen.ui.newProfileScreenFragment
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The profile tab's screen and its FAQ in a host that hands them the courier's dependencies, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), BalanceComponentProvider, FaqFlowProvider, FaqRefresher {
        lateinit var component: BalanceScreenComponent
        override val balanceComponent get() = component
        override val state3 = MutableStateFlow<Outcome<FaqContent>>(Outcome.Loading())
        override fun updateFaq(delay: Long) {}
        val openedFaqItems = mutableListOf<String>()
        override fun selectFaq(id: String) {
            openedFaqItems += id
        }
    }

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun tearDown() = courier.close()

    private fun dependencies() = object : BalanceScreenComponent {
        override val trackingBus = EmptyConfigSnapshot()
        override val analyticsTracker = RecordingAnalyticsSink()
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

    private fun startHost(): Host {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        controller.get().component = dependencies()
        return controller.setup().get()
    }

    private fun Host.show(fragment: Fragment): Fragment {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsTheLoggedInCouriersProfileFromTheBackend() {
        courier.logIn()
        val view = startHost().show(newProfileScreenFragment()).requireView()
        val name = view.findViewById<TextView>(profilescreen.R.id.profileName)

        waitUntil { name.text.isNotEmpty() }

        assertEquals("Courier +998901234567", name.text.toString())
        assertEquals("By bicycle", view.findViewById<TextView>(profilescreen.R.id.movementTypeName).text.toString())
    }

    @Test
    fun faqListsTheBackendsQuestionsAndHandsTheOpenedOneBackToTheHost() {
        val host = startHost()
        host.state3.value = runBlocking { GetFaqUseCase(courier.api).fetchFaq() }
        val viewModel = ViewModelProvider(host.show(FaqFragmentFactory.createFaqFragment()))[FaqViewModel::class.java]

        waitUntil { viewModel.uiState.value is FaqUiState.SuccessState }
        val first = (viewModel.uiState.value as FaqUiState.SuccessState).items.first()
        assertEquals("How is a shift paid?", first.article.question)

        viewModel.onFaqItemClick(first)
        waitUntil { host.openedFaqItems.isNotEmpty() }
        assertEquals(listOf(first.contentId), host.openedFaqItems)
    }
}
