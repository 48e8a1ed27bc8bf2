package uz.uzum.tezkor.courier

import uz.uzum.tezkor.courier.analytics.AnalyticsParameter

class NetworkRequestTracker(private val analyticsReporter: FirebaseRudderAnalytics) {
    fun reportNetworkRequest(path: String, xRequestId: String, responseCode: Int) {
        // Sends one network_request event per call, with the request id under "id" and the
        // response code under "code".
        analyticsReporter.reportNonScreenEvent(
            eventName = "network_request",
            additionalParameters = listOf(
                AnalyticsParameter.StringParameter("path", path),
                AnalyticsParameter.StringParameter("id", xRequestId),
                AnalyticsParameter.IntParameter("code", responseCode),
            ),
            false,
        )
    }
}
