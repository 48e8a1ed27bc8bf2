/*
 * Forwards every tracked event, with its optional screen page and parameters, unchanged to the
 * injected sink.
 */
package app.analytics2

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class AnalyticsEventSender(private val analyticsReporter: AnalyticsEventSink) {

    fun trackEvent(eventName: String, screenPage: AnalyticsOrderScreenPage?, params: Any?) {
        analyticsReporter.reportScreenEvent(eventName, screenPage, params)
    }
}
