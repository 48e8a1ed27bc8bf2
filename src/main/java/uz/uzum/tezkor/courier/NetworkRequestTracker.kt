/*
 * Reports network requests as non-screen analytics events named network_request. Each event
 * carries path, request id and response code as typed parameters and is kept out of the click
 * stream.
 */
package uz.uzum.tezkor.courier

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter

class NetworkRequestTracker(private val analyticsReporter: AnalyticsEventSink) {
    /**
     * Every call sends exactly one event, with no filtering by code and no deduplication by id.
     */
    fun reportNetworkRequest(path: String, xRequestId: String, responseCode: Int) {
        analyticsReporter.reportNonScreenEvent(
            eventName = "network_request",
            params = listOf(
                AnalyticsParameter.StringParameter("path", path),
                AnalyticsParameter.StringParameter("id", xRequestId),
                AnalyticsParameter.IntParameter("code", responseCode),
            ),
            sendToClickStream = false,
        )
    }
}
