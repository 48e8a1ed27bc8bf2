/*
 * Records the event name of every screen and non-screen report in one list, in call order, so
 * tests can assert which analytics events fired. Error reports are ignored.
 */
package uz.uzum.tezkor.courier.orders

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter

/** Keeps the names of the events reported, in order. */
class RecordingAnalyticsSink : AnalyticsEventSink {
    val events = mutableListOf<String>()

    override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {
        events += eventName
    }

    override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {
        events += eventName
    }

    override fun reportError(throwable: Throwable) {}
}
