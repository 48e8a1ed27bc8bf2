/*
 * Reports order offer request failures to analytics by watching two streams at once. One is a
 * polling status flow, where each POLLING_FAILED value produces a report. The other is a flow of
 * recent request lists, where a timed-out first entry produces a separate report. The single
 * suspend method runs both collectors in one scope and returns only when both flows finish.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.orders.offer.OrderOfferPollingStatus

/**
 * Reports to analytics when several order offer requests fail in a row
 * and when a single order offer request fails.
 */
class ReportOrderOfferRequestErrorUsecase(
    private val orderOfferPollingStatusRepository: ShouldEnableLocationFlowProvider,
    private val orderOfferRequestParamsRepository: OrderOfferRequestParamsRepository,
    private val analyticsReporter: AnalyticsEventSink,
) {

    suspend fun executeReportingOrderOfferRequestErrors() {
        // If either collector throws, for example from reportError, the other is cancelled and the
        // exception propagates to the caller.
        coroutineScope {
            launch {
                orderOfferPollingStatusRepository.shouldEnableLocationFlow
                    .filter { it == OrderOfferPollingStatus.POLLING_FAILED }
                    .collect {
                        // The filter does not deduplicate, so repeated POLLING_FAILED emissions
                        // each report again.
                        analyticsReporter.reportError(
                            RuntimeException("Several order offer requests in a row failed")
                        )
                    }
            }
            launch {
                // Empty lists are dropped by mapNotNull, and only the first element is checked, so
                // a timeout deeper in a list is not reported here.
                orderOfferRequestParamsRepository.observeLast40RequestParams()
                    .mapNotNull { it.firstOrNull() }
                    .filterIsInstance<RequestOutcome.TimedOutRequest>()
                    .collect {
                        analyticsReporter.reportError(
                            RuntimeException("Single order offer request failed")
                        )
                    }
            }
        }
    }
}
