/*
 * Reports analytics events for the screen shown when a courier has no active orders. The events
 * cover one page view and two button clicks. Each method builds the same page payload, marked as a
 * screen, and passes it with an event name to the event sink. Only the click events attach the
 * courier id as a parameter.
 */
package uz.uzum.tezkor.courier.orders.noorders.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.CourierIdParameter

class NoActiveOrdersAnalytics(
    private val analyticsReporter: AnalyticsEventSink,
) {

    /**
     * The page view is sent with null params, so no courier id goes with it.
     */
    fun logNoOrdersPageView() = analyticsReporter.reportScreenEvent(
        eventName = "active_shift_no_order_page.view",
        pageData = AnalyticsNoActiveOrdersPage(
            basePage = AnalyticsBasePage(
                pageType = AnalyticsBasePageType.SCREEN
            )
        ),
        params = null
    )

    fun logStartingPointsClick(courierId: String) = analyticsReporter.reportScreenEvent(
        eventName = "active_shift_starting_points_click",
        pageData = AnalyticsNoActiveOrdersPage(
            basePage = AnalyticsBasePage(
                pageType = AnalyticsBasePageType.SCREEN
            )
        ),
        params = CourierIdParameter(courierId)
    )

    /**
     * This uses the same payload and parameter as the starting-points click and differs only in
     * event name.
     */
    fun logDensityMapsClick(courierId: String) = analyticsReporter.reportScreenEvent(
        eventName = "active_shift_starting_order_density_maps_click",
        pageData = AnalyticsNoActiveOrdersPage(
            basePage = AnalyticsBasePage(
                pageType = AnalyticsBasePageType.SCREEN
            )
        ),
        params = CourierIdParameter(courierId)
    )
}

/**
 * Gson's SerializedName annotation writes the base page under the base_page key. Being private,
 * this payload is built only inside this file.
 */
private data class AnalyticsNoActiveOrdersPage(
    @SerializedName(
        value = "base_page"
    )
    val basePage: AnalyticsBasePage,
)
