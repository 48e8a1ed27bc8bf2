/*
 * Sends order-offer screen events and notification events to an analytics sink. Showing the offer
 * page builds the page data, keeps it and reports a view event. A later accept click reuses the
 * kept data as its page context, so the page should be shown first on the same instance.
 * Notification clicks and confirms are standalone events keyed by order id.
 */
package uz.uzum.tezkor.orders.offer.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter

class OrderOfferAnalytics(
    private val analyticsReporter: AnalyticsEventSink,
) {

    /**
     * Null until showOrderOfferPage runs, and replaced on each later call, so accept clicks
     * describe the most recently shown offer.
     */
    private var pageData: OrderOfferPageData? = null

    fun showOrderOfferPage(
        secondsToAccept: Long,
        orderDetails: AnalyticsOrderDetails,
        originScreen: String,
    ) {
        // The base page is always a popup. The same object is both stored and sent, so view and
        // click events share identical page context.
        OrderOfferPageData(
            basePage = AnalyticsBasePage(AnalyticsBasePageType.POPUP),
            secondsToAccept = secondsToAccept,
            orderDetails = orderDetails,
            originScreen = originScreen,
        ).let {
            pageData = it
            analyticsReporter.reportScreenEvent(
                eventName = "order_offer_page.view",
                pageData = it,
                params = null,
            )
        }
    }

    /**
     * Sends the seconds left, while the page data still holds the initial allowance, for example
     * 30 given and 12 left. If no page was shown, the page data sent is null.
     */
    fun acceptOffer(secondsToAcceptLeft: Long) {
        analyticsReporter.reportScreenEvent(
            eventName = "order_offer_page.accept_offer_click",
            pageData = pageData,
            params = OrderOfferClickParams(secondsToAcceptLeft),
        )
    }

    fun onNotificationClick(orderId: String) {
        analyticsReporter.reportNonScreenEvent(
            eventName = "order_offer_notification.click",
            params = listOf(
                AnalyticsParameter.StringParameter("order_id", orderId),
            ),
        )
    }

    /**
     * Same shape as the click event; only the event name differs.
     */
    fun onNotificationConfirm(orderId: String) {
        analyticsReporter.reportNonScreenEvent(
            eventName = "order_offer_notification.confirm",
            params = listOf(
                AnalyticsParameter.StringParameter("order_id", orderId),
            ),
        )
    }
}

/**
 * Receives secondsToAcceptLeft from acceptOffer and serializes it under the seconds_to_accept key.
 */
private data class OrderOfferClickParams(
    @SerializedName("seconds_to_accept")
    val secondsToAccept: Long,
)

/**
 * Gson keys for the page context attached to view and accept events.
 */
private data class OrderOfferPageData(
    @SerializedName("base_page")
    val basePage: AnalyticsBasePage,
    @SerializedName("seconds_to_accept")
    val secondsToAccept: Long,
    @SerializedName("order_details")
    val orderDetails: AnalyticsOrderDetails,
    @SerializedName("origin_screen")
    val originScreen: String,
)
