/*
 * Turns the return-to-start-point screen's two clicks into screen analytics events, each sent with
 * one event name, the same page data and null as the last argument.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint

import com.google.gson.annotations.SerializedName

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Reports analytics events for [ReturnToStartPointActions].
 */
class ReturnToStartPointAnalytics(
    private val analyticsReporter: AnalyticsEventSink,
) : ReturnToStartPointActions {

    /**
     * Built once per instance and shared by both events, so every report describes a page of type
     * SCREEN.
     */
    private val pageData = ReturnToStartPointPageData(basePage = AnalyticsBasePage(AnalyticsBasePageType.SCREEN))

    override fun onMakeRouteClick() {
        analyticsReporter.reportScreenEvent(
            "active_shift.return_to_start_point.make_route_click",
            pageData,
            null,
        )
    }

    override fun onAtStartPointClick() {
        analyticsReporter.reportScreenEvent(
            "active_shift.return_to_start_point.at_start_point_click",
            pageData,
            null,
        )
    }

    /**
     * The SerializedName annotation names the field base_page when Gson serializes it.
     */
    private data class ReturnToStartPointPageData(
        @SerializedName("base_page") val basePage: AnalyticsBasePage,
    )
}
