/*
 * Checks the working-with-cash sheet: with a config that holds only the cash training video URL,
 * clicking cash training opens that URL through the UrlLauncher and reports one screen event. The
 * same config object feeds both the video provider chain and the ViewModel's configRepository.
 */
package uz.uzum.tezkor.courier.profile_screen

import androidx.fragment.app.FragmentManager
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.ProfileNavigator
import uz.uzum.tezkor.courier.CashTrainingVideoProvider
import uz.uzum.tezkor.courier.LegalLinksProvider
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileWorkingWithCashBottomSheetViewModel
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkingWithCashTest {

    @Test
    fun cashTrainingOpensTheConfiguredVideoAndIsReported() {
        val config = object : EmptyConfigSnapshot() {
            // Answers only the cash_training_video_url key; every other key reads as null.
            override fun getString(key: String): String? = if (key == "cash_training_video_url") "https://video.example/cash" else null
        }
        val events = mutableListOf<String>()
        // Records screen event names only; other reports are dropped.
        val analytics = object : AnalyticsEventSink {
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) { events += eventName }
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
            override fun reportError(throwable: Throwable) = Unit
        }
        val opened = mutableListOf<String>()
        val viewModel = ProfileWorkingWithCashBottomSheetViewModel(
            urlLauncher = object : UrlLauncher {
                // Collects every opened URL, so the test sees both which URL was opened and that
                // it was opened only once.
                override suspend fun openUrl(url: String) { opened += url }
            },
            refillBalanceFlowLauncher = object : ProfileBelsaRiaFlowLauncher {
                // Reports the refill content as shown without touching the fragment manager.
                override suspend fun launch(fragmentManager: FragmentManager) = ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
            },
            profileConfig = LegalLinksProvider(CashTrainingVideoProvider(config)),
            profileAnalytics = ProfileAnalytics(analytics),
            configRepository = config,
            profileNavigator = object : ProfileNavigator {
                override fun navigateBack() = Unit
                override fun showLink(actionTitle: String, link: String) = Unit
                override fun navigateToBalanceTopUpInApp() = Unit
            },
        )
        viewModel.onCashTrainingClicked()
        // The URL is opened asynchronously, so the main looper runs until it arrives.
        awaitOnMainLooper { opened.isNotEmpty() }
        assertEquals(listOf("https://video.example/cash"), opened)
        assertEquals(listOf("profile_page.cash_training_click"), events)
    }
}
