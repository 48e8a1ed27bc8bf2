/*
 * Runs the payouts list view model against CourierOnShift's billing API, picks the fine from the
 * loaded page, then builds the fine details component for that fine and follows its shift link.
 * The two view models share no state. The fine id handed out by the list's one-shot event is what
 * the second half is built from. A navigator stub records where the shift link leads. Screen
 * analytics are captured only so they can be counted.
 */
package uz.uzum.tezkor.couriers.payouts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datetime.RelativeDateFormatter
import app.payout.FinePayoutDependencies
import app.payout.FinePayoutId
import app.payout.FinePayoutNavigator
import app.payouts.details.ShiftPayoutClickAction
import close.NavigationClose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payout.fine.PayoutFineDetailsComponent
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2Dto
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetData
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetPresentation
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.couriers.payouts.analytics.AnalyticsPayoutReporter
import uz.uzum.tezkor.couriers.payouts.presentation.ContextPayoutResources
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemMapper
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemPresentation
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutsScreenViewModel
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.data_paging.PagingResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayoutsTest {
    /**
     * pickShift = false is passed as is; the session is closed in stop() after each test.
     */
    private val server = CourierOnShift(pickShift = false)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val moneyFormatter = MoneyFormatter(CurrencyResources.create(context))
    /**
     * Collects the pageData of each screen event; the other two sink methods drop their input.
     */
    private val screenEvents = mutableListOf<Any?>()
    private val analytics = object : AnalyticsEventSink {
        override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) { screenEvents += pageData }
        override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
        override fun reportError(throwable: Throwable) = Unit
    }

    /**
     * Unconfined Main lets view model coroutines run inline on the runBlocking thread. It is reset
     * in stop() so each test starts from the default.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun stop() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun payoutsListOpensTheFineDetailsWhichLeadToTheShiftPayout() = runBlocking {
        // Sets up a fine and a shift payout on the server and returns the fine's id, which is used
        // both to check the list's event and to build the fine sheet.
        val fineId = server.fineAndShiftPayouts()
        // The mapper's clock lambda reads the current time, so relative dates are formatted
        // against now.
        val list = PayoutsScreenViewModel(
            server.billingApi,
            object : NavigationClose { override fun goBack() = Unit },
            PayoutItemMapper(ContextPayoutResources(context), moneyFormatter, RelativeDateFormatter()) { java.time.LocalDateTime.now() },
            AnalyticsPayoutReporter(analytics),
            PayoutDetails.PayoutsScreen,
        )
        // Skips loading and empty emissions and waits up to 10 s for the first page with items;
        // after this filter the cast cannot fail.
        val page = withTimeout(10_000) { list.pages.first { it is PagingResult.PageData && it.items.isNotEmpty() } }
            as PagingResult.PageData<PayoutItemPresentation, Unit>
        // The shift payout comes first and the fine second, so items[1] below is the fine and
        // items[0] the shift.
        assertEquals(listOf(PayoutResponseV2Dto.Type.SHIFT, PayoutResponseV2Dto.Type.FINE), page.items.map { it.type })
        // Reporting two visible items must yield exactly one screen event.
        list.reportVisiblePayouts(2, page)
        assertEquals(1, screenEvents.size)
        // Opening the fine emits a one-shot event; getContentIfNotHandled yields its FinePayoutId
        // on this first read.
        list.showPayoutDetails(page.items[1])
        assertEquals(FinePayoutId(fineId), withTimeout(10_000) { list.finePayoutEvents.first() }.getContentIfNotHandled())

        // Ids the fine sheet's navigator is asked to open.
        val opened = mutableListOf<String>()
        val fine = PayoutFineDetailsComponent(
            PayoutFineDetailsBottomSheetData(FinePayoutId(fineId)),
            object : FinePayoutDependencies {
                override val navigator = object : FinePayoutNavigator { override fun openDetails(payoutId: String) { opened += payoutId } }
                // The sheet reads from the same billing API as the list, so it sees the same fine.
                override val state = server.billingApi
            },
            context,
        ).getViewModel()
        val data = withTimeout(10_000) { fine.bottomSheetPresentation.first { it is PayoutFineDetailsBottomSheetPresentation.Data } }
            as PayoutFineDetailsBottomSheetPresentation.Data
        assertEquals(fineId, data.displayId)
        // The cast fails the test if the shift row carries any other click action.
        fine.handleClick(data.shift!!.clickAction as ShiftPayoutClickAction.NavigateToShiftPayoutDetails)
        // Exactly one navigation, to the shift payout's id from the list.
        assertEquals(listOf(page.items[0].id), opened)
    }
}
