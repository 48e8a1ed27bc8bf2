/*
 * Defines where analytics goes: screen events with page data, non-screen events with typed
 * parameters, and errors.
 */
package uz.uzum.tezkor.courier.analytics

interface AnalyticsEventSink {
    fun reportScreenEvent(
        eventName: String,
        pageData: Any?,
        params: Any?,
    )

    fun reportNonScreenEvent(
        eventName: String,
        params: List<AnalyticsParameter>,
        sendToClickStream: Boolean = true,
    )

    fun reportError(throwable: Throwable)
}
