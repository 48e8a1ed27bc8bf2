/*
 * Turns the stream of recent request outcomes into polling statuses and publishes them. Each list
 * from observeLast40RequestParams goes to PollingStatusEvaluator together with a slow-request
 * threshold. Null results are dropped, and the rest reach OrderOfferPollingStatusEmitter in
 * arrival order.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.flow.mapNotNull
import uz.uzum.tezkor.orders.offer.OrderOfferPollingStatus

class TrackOrderOfferPollingStatusUsecase(
    private val orderOfferRequestParamsRepository: OrderOfferRequestParamsRepository,
    private val orderOfferPollingStatusRepository: OrderOfferPollingStatusEmitter,
    private val config: ConfigSnapshot,
    private val orderOfferPollingStatusLogic: PollingStatusEvaluator,
) {
    private fun resolvePollingStatus(
        lastRequestParams: List<RequestOutcome>
    ): OrderOfferPollingStatus? {
        // Falls back to 4 seconds when the config has no value
        val slowNetworkRequestDurationThresholdMillis =
            config.getLong("slow_network_request_duration_threshold_millisecond")
                ?: 4000L

        return orderOfferPollingStatusLogic.resolvePollingStatus(
            lastRequestParams,
            slowNetworkRequestDurationThresholdMillis
        )
    }

    /**
     * Suspends until the request list flow completes or the caller's coroutine is cancelled.
     */
    suspend fun executeTrackingOrderOfferPollingStatus() {
        orderOfferRequestParamsRepository.observeLast40RequestParams()
            .mapNotNull {
                resolvePollingStatus(it)
            }.collect {
                orderOfferPollingStatusRepository.emitPollingStatus(it)
            }
    }
}
