/*
 * Runs the refill flow against CourierOnShift's billing API: first the conditions, then refills
 * initiated by BelsaRiaInitiationRepository, then payment by opening the returned URL. The
 * repository keeps one request id across calls until resetIdempotency, which lets the backend
 * refuse a different amount as a repeat.
 */
package uz.uzum.tezkor.courier.balance_refill

import kotlinx.coroutines.runBlocking
import money.currency.Amount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillError
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillResponse
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditionsRepository
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaResult
import uz.uzum.tezkor.courier.balance_refill.domain.RefillRequestId
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceRefillTest {
    private val server = CourierOnShift(pickShift = false)

    @After
    fun stop() = server.close()

    @Test
    fun refillConditionsThenPaidRefillGrowsTheBalance() = runBlocking {
        val conditions = BelsaRiaConditionsRepository(server.billingApi).getInitiateRefillConditions()
        assertEquals("1%", (conditions as BelsaRiaResult.BelsaRiaResultContent).conditions.platformFeeDisplayString)

        val repository = BelsaRiaInitiationRepository(server.billingApi, RefillRequestId())
        // 100 sub-units is refused as too small, and the refusal comes back as a RefillError
        // value, not an exception.
        assertEquals(RefillError(RefillError.RefillErrorReason.TooSmallAmount), repository.initiateRefill(Amount.SubUnits(100)))
        // The same request id asking for another amount is refused as a repeat.
        val refill = repository.initiateRefill(Amount.SubUnits(5_000_000)) as RefillResponse
        assertEquals(
            RefillError(RefillError.RefillErrorReason.IdempotencyPaymentCannotBeCreated),
            repository.initiateRefill(Amount.SubUnits(6_000_000)),
        )
        // With a fresh id, the 6 000 000 request counts as new and succeeds.
        repository.resetIdempotency()
        assertTrue(repository.initiateRefill(Amount.SubUnits(6_000_000)) is RefillResponse)

        // Only the first refill's page is opened: 5 000 000 sub-units at 100 per unit reads as
        // 50000, and the unpaid second refill adds nothing.
        assertTrue(server.open(refill.url).contains("Balance: 50000 sum"))
    }
}
