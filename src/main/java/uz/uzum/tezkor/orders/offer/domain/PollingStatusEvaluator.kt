/*
 * Classifies recent order offer polling from a list of request outcomes. If fewer requests are
 * tracked than the window size it returns null; otherwise it returns successful, slow or failed.
 */
package uz.uzum.tezkor.orders.offer.domain

import uz.uzum.tezkor.orders.offer.OrderOfferPollingStatus
import app.courier.home.ConfigSnapshot

class PollingStatusEvaluator(
    private val config: ConfigSnapshot,
) {

    fun resolvePollingStatus(
        lastRequestParams: List<RequestOutcome>,
        slowRequestDurationThreshold: Long
    ): OrderOfferPollingStatus? {
        // The window size comes from config and falls back to 3 when the key is absent. A negative
        // configured value makes take throw.
        val lastRequestsCount = config.getLong("tracked_order_offer_request_count")?.toInt() ?: 3

        // Not enough requests tracked yet to judge the polling state
        val lastLastRequests = lastRequestParams.take(lastRequestsCount)
        if (lastLastRequests.size < lastRequestsCount) return null

        val lastSuccessfulRequests = lastLastRequests.filterIsInstance<RequestOutcome.SuccessfulRequest>()
        // Example with a window of 3 and a threshold of 1000: successes of 1500 and 800 give
        // POLLING_SUCCESSFUL, a single 1500 success among timeouts gives SLOW_NETWORK, and three
        // timeouts give POLLING_FAILED.
        return if (lastSuccessfulRequests.isNotEmpty() && lastSuccessfulRequests.any { it.duration < slowRequestDurationThreshold }) {
            OrderOfferPollingStatus.POLLING_SUCCESSFUL
        } else if (lastSuccessfulRequests.isNotEmpty()) {
            OrderOfferPollingStatus.SLOW_NETWORK
        } else {
            OrderOfferPollingStatus.POLLING_FAILED
        }
    }
}
