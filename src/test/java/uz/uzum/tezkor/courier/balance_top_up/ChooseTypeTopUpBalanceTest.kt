/*
 * Checks that the top-up type chooser offers every way that the server's app config allows, and
 * that choosing the Paynet ATM opens that screen and reports a click event tagged with the current
 * shift id. A CourierOnShift fixture supplies both the config, fetched through its API, and the
 * hot shift. The view model gets the config through an EmptyConfigSnapshot override, screen events
 * through a recording AnalyticsEventSink, and navigation through a navigator that records ATM
 * types. The test waits for the shift id to appear in an event before it selects a type, because
 * the id arrives asynchronously.
 */
package uz.uzum.tezkor.courier.balance_top_up

import app.courier.home.EmptyConfigSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.presentation.ChooseTypeTopUpBalanceViewModel
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseTypeTopUpBalanceTest {
    private val server = CourierOnShift(pickShift = false)

    @After
    fun stop() {
        // Main is reset before the fixture closes, so the next test does not inherit the
        // Unconfined dispatcher.
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun offeredWaysFollowTheConfigAndTheChosenAtmIsOpenedForTheCurrentShift() = runBlocking {
        // Unconfined runs Main-dispatched coroutines directly on the calling thread, so no looper
        // has to be pumped in this test.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val shiftId = server.startHotShift()
        // The unknownError branch rethrows, so an unexpected fetch failure fails the test; on
        // success the DTO passes through unchanged.
        val appConfig = server.api.getAppConfig(null, null).fold<AppConfigDto, AppConfigDto?>(unknownError = { throw it }) { it }
        val snapshot = object : EmptyConfigSnapshot() {
            override val config = appConfig
        }
        val events = mutableListOf<String>()
        val analytics = object : AnalyticsEventSink {
            // Each screen event is kept as its name followed by the params text, and the shiftId
            // checks below search that text.
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) { events += "$eventName $params" }
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
            override fun reportError(throwable: Throwable) = Unit
        }
        val opened = mutableListOf<TypeTopUp>()
        val navigator = object : BalanceTopUpNavigator {
            override fun navigateBack() = Unit
            override fun openWebView(title: String, url: String) = Unit
            override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) { opened += typeTopUp }
            override fun navigateToBalanceTopUpInApp() = Unit
            override fun navigateToChooseTypeTopUp() = Unit
        }
        val viewModel = ChooseTypeTopUpBalanceViewModel(BalanceTopUpAnalytics(analytics), snapshot, navigator, GetCurrentShiftIdUseCase(server.api))
        // With the fixture's config all three ways are on, checked in this order: cash-in refill,
        // Paynet and humans.
        assertEquals(listOf(true, true, true), listOf(viewModel.isCashInRefillAvailable(), viewModel.isPaynetAvailable(), viewModel.isHumansAvailable()))

        // The current shift's id is looked up in the background and then sent with the events.
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass calls onContinue so that a new event can be recorded, and the loop stops once
        // an event carries shiftId or after ten seconds; on timeout the asserts below fail instead
        // of the test hanging.
        while (events.none { it.contains("shiftId=$shiftId") } && System.currentTimeMillis() < deadline) {
            viewModel.onContinue()
            Thread.sleep(50)
        }
        viewModel.onTypeSelected(TypeTopUp.ATM_PAYNET)
        assertEquals(listOf(TypeTopUp.ATM_PAYNET), opened)
        assertEquals(true, events.last().startsWith("balance_top_up.choose_type_top_up.on_balance_top_up_at_ATM_PAYNET_click"))
        assertEquals(true, events.last().contains("shiftId=$shiftId"))
    }
}
