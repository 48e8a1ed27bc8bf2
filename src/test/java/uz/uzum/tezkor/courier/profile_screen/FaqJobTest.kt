/*
 * Checks the FAQ screen against a local backend: the FAQ loaded through the app's API fills the
 * ViewModel with two items, clicking one opens it and reports one screen event, two back presses
 * return to the menu and then leave, and sending progress clears the not-visited flag on the next
 * load.
 */
package uz.uzum.tezkor.courier.profile_screen

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.geo.Outcome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.ProfileNavigator
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics
import uz.uzum.tezkor.courier.profile_screen.data.faq.GetFaqUseCase
import uz.uzum.tezkor.courier.profile_screen.data.faq.SendFaqProgressUseCase
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqUiState
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqViewModel
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaqJobTest {

    /**
     * The courier is logged in but picks no shift; close stops the backend after each test.
     */
    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun faqLoadsOpensAnItemAndMarksItVisited() = runBlocking {
        val events = mutableListOf<String>()
        // Keeps only screen event names; other reports are dropped.
        val analytics = object : AnalyticsEventSink {
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {
                events += eventName
            }
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
            override fun reportError(throwable: Throwable) = Unit
        }
        // Counts navigateBack calls, so the test can tell leaving the screen apart from returning
        // to the menu.
        var backs = 0
        val navigator = object : ProfileNavigator {
            override fun navigateBack() { backs++ }
            override fun showLink(actionTitle: String, link: String) = Unit
            override fun navigateToBalanceTopUpInApp() = Unit
        }
        val viewModel = FaqViewModel(navigator, ProfileAnalytics(analytics))

        val faq = GetFaqUseCase(courier.api).fetchFaq()
        // The fetched Outcome is handed to the ViewModel unchanged; uiState is read right after,
        // so the test expects the success state to be set without waiting.
        viewModel.onFaqLoaded(faq)
        val loaded = viewModel.uiState.value as FaqUiState.SuccessState
        assertEquals(2, loaded.items.size)

        val item = loaded.items.first()
        viewModel.onFaqItemClick(item)
        assertEquals(FaqUiState.SuccessState.ScreenMode.DetailsMode(item), (viewModel.uiState.value as FaqUiState.SuccessState).screenMode)
        // Only the item click reports a screen event; loading reports none.
        assertEquals(listOf("profile_page.faq_click.item"), events)

        // Back from an item returns to the menu; back from the menu leaves the screen.
        viewModel.onBackPressed()
        assertEquals(FaqUiState.SuccessState.ScreenMode.MenuMode, (viewModel.uiState.value as FaqUiState.SuccessState).screenMode)
        // Still 0, because the first back press stays inside the screen.
        assertEquals(0, backs)
        viewModel.onBackPressed()
        assertEquals(1, backs)

        // The visit is recorded: the next load no longer marks the FAQ as new.
        assertTrue(GetFaqUseCase(courier.api).fetchFaqNotVisited())
        // Returns true when the backend has accepted the progress for this item's content id.
        assertTrue(SendFaqProgressUseCase(courier.api)(item.contentId))
        assertFalse(GetFaqUseCase(courier.api).fetchFaqNotVisited())
    }
}

/**
 * Casts the outcome to Success and returns its notVisited flag; any other outcome throws a
 * ClassCastException.
 */
private suspend fun GetFaqUseCase.fetchFaqNotVisited() = (fetchFaq() as Outcome.Success<FaqContent>).data.notVisited
