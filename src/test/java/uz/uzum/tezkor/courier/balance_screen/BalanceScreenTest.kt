/*
 * Builds BalancePresentationMapper with real string, date and money formatters and maps the
 * billing transactions from the backend. A refill is initiated and fineAndShiftPayouts runs before
 * the first load, which comes back as Shift, Fine, Top-up. The refill is then paid by opening its
 * URL and the list is reloaded, to check that the top-up row turns Paid and that the balance grew
 * by exactly the refill.
 */
package uz.uzum.tezkor.courier.balance_screen

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.datetime.RelativeDateFormatter
import kotlinx.coroutines.runBlocking
import money.currency.Amount
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillResponse
import uz.uzum.tezkor.courier.balance_refill.domain.RefillRequestId
import uz.uzum.tezkor.courier.balance_screen.presentation.BalancePresentationMapper
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceStringProvider
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceTransactionPresentation.Status
import uz.uzum.tezkor.courier.balance_screen.presentation.CurrentBalancePresentation
import uz.uzum.tezkor.courier.data.logistics_billing.model.GetAppBalanceTransactionsResponseDto
import uz.uzum.tezkor.courier.network.fold
import java.time.LocalDate
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceScreenTest {
    private val server = CourierOnShift(pickShift = false)

    @After
    fun stop() = server.close()

    @Test
    fun transactionsShowTheirKindSignAndStatusAndThePaidRefillRaisesTheBalance() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // No config flags are set for the mapper.
        val noFlags = EmptyConfigSnapshot()
        val mapper = BalancePresentationMapper(
            BalanceStringProvider(context), RelativeDateFormatter(), { LocalDate.now() },
            MoneyFormatter(CurrencyResources.create(context)), noFlags,
        )
        val refill = BelsaRiaInitiationRepository(server.billingApi, RefillRequestId()).initiateRefill(Amount.SubUnits(5_000_000)) as RefillResponse
        server.fineAndShiftPayouts()
        // Folding with an unknownError that rethrows turns any failure into a test failure, and a
        // success returns the DTO unchanged.
        suspend fun load() = server.billingApi.getBalanceTransactions(50, 0)
            .fold<GetAppBalanceTransactionsResponseDto, GetAppBalanceTransactionsResponseDto>(unknownError = { throw it }) { it }

        val before = load()
        // Each row's index becomes the id passed to the mapper.
        val rows = before.items.mapIndexed { index, dto -> mapper.toTransactionPresentation(index.toLong(), dto) }
        assertEquals(listOf("Shift", "Fine", "Top-up"), rows.map { it.title })
        // Only the unpaid top-up carries a status, a SECONDARY "In progress"; the payouts have
        // none.
        assertEquals(listOf(null, null, Status("In progress", Status.Style.SECONDARY)), rows.map { it.status })
        // Only the fine is styled NEGATIVE.
        assertEquals(
            listOf(false, true, false),
            rows.map { it.amount.style == uz.uzum.tezkor.courier.balance_screen.presentation.BalanceTransactionPresentation.Amount.Style.NEGATIVE },
        )

        server.open(refill.url)
        val after = load()
        // Index 2 is still the top-up, the same position it had before the payment.
        assertEquals(Status("Paid", Status.Style.PRIMARY), mapper.toTransactionPresentation(2, after.items[2]).status)
        val balance = mapper.toCurrentBalancePresentation(after.balance)
        assertEquals(CurrentBalancePresentation.Style.NEUTRAL, balance.style)
        // Compares against the formatter's own output for the raw sub-unit balance, so this checks
        // that the mapper passes the value through unchanged rather than checking a literal
        // string.
        assertEquals(
            MoneyFormatter.formatAmount("UZS", Amount.SubUnits(after.balance.amount.value.longSubUnitAmount)),
            balance.amount,
        )
        // 50 000 units times 100 is the 5 000 000 sub-units the refill requested. The payouts are
        // not in the difference, because both loads come after them.
        assertEquals(50_000 * 100L, after.balance.amount.value.longSubUnitAmount - before.balance.amount.value.longSubUnitAmount)
    }
}
