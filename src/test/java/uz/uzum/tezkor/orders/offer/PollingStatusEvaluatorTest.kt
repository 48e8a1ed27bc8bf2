/*
 * Feeds lists of request outcomes, always with the same second argument of 1000, to
 * PollingStatusEvaluator and checks the status it resolves.
 */
package uz.uzum.tezkor.orders.offer

import app.courier.home.EmptyConfigSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uz.uzum.tezkor.orders.offer.domain.PollingStatusEvaluator
import uz.uzum.tezkor.orders.offer.domain.RequestOutcome.SuccessfulRequest
import uz.uzum.tezkor.orders.offer.domain.RequestOutcome.TimedOutRequest

class PollingStatusEvaluatorTest {

    /**
     * Built over EmptyConfigSnapshot with nothing overridden, unlike OrderOfferJobTest, which
     * overrides the polling period key.
     */
    private val evaluator = PollingStatusEvaluator(EmptyConfigSnapshot())

    @Test
    fun theLastThreeRequestsDecideThePollingStatus() {
        // Two outcomes are fewer than three, so no status is resolved.
        assertNull(evaluator.resolvePollingStatus(listOf(TimedOutRequest, TimedOutRequest), 1000))
        assertEquals(
            OrderOfferPollingStatus.POLLING_SUCCESSFUL,
            evaluator.resolvePollingStatus(listOf(TimedOutRequest, SuccessfulRequest(900), SuccessfulRequest(1200)), 1000),
        )
        // One timeout with successes of 1000 and 4000 gives SLOW_NETWORK, whereas one timeout with
        // 900 and 1200 above gave POLLING_SUCCESSFUL.
        assertEquals(
            OrderOfferPollingStatus.SLOW_NETWORK,
            evaluator.resolvePollingStatus(listOf(SuccessfulRequest(1000), TimedOutRequest, SuccessfulRequest(4000)), 1000),
        )
        // Only the first three count: the fast request after them changes nothing.
        assertEquals(
            OrderOfferPollingStatus.POLLING_FAILED,
            evaluator.resolvePollingStatus(listOf(TimedOutRequest, TimedOutRequest, TimedOutRequest, SuccessfulRequest(10)), 1000),
        )
    }
}
