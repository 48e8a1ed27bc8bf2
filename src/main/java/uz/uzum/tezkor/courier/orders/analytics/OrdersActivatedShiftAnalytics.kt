/*
 * Reports analytics events for the activated-shift orders screen and its order-disposal popups
 * through an AnalyticsEventSink. Each method builds an event name, a page descriptor and a
 * parameter object, then hands them to reportScreenEvent. The one exception is logError, which
 * forwards the throwable to reportError. Screen-level events use the stored SCREEN page as it is.
 * Dialog and dialog-button events derive a POPUP page from it without changing the stored value.
 * Parameter objects carry Gson SerializedName keys, so their snake_case names are what the sink
 * sees if it serializes with Gson.
 */
package uz.uzum.tezkor.courier.orders.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.CourierIdParameter
import uz.uzum.tezkor.courier.orders.dispose.analytics.DisposalEventsParams

class OrdersActivatedShiftAnalytics(
    private val analyticsReporter: AnalyticsEventSink,
) {
    /**
     * Starts as a SCREEN page and is not reassigned by any method here; popup events only derive
     * new instances from it, so it stays SCREEN for the screen-level events.
     */
    private var pageData: OrderPageData = OrderPageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN))

    /**
     * Takes shiftId before courierId, the reverse of every other method here, and passes them in
     * that same order into ActivatedShiftScreenShownParams so each value lands under its matching
     * key.
     */
    fun logActivatedShiftScreenShown(shiftId: String, courierId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_screen_shown",
            pageData = pageData,
            params = ActivatedShiftScreenShownParams(shiftId, courierId)
        )
    }

    /**
     * Like the other disposal-dialog events, sends a POPUP page plus the courier, shift, order and
     * dispose point ids through DisposalEventsParams; pageData itself stays SCREEN.
     */
    fun logDisposeOrderDialogShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_dispose_order_dialog_shown",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    fun logFinishOrderDisposeDialogShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_finish_order_dispose_dialog_shown",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    /**
     * Skips the page and event name, passing the throwable straight to the sink's error reporting.
     */
    fun logError(throwable: Throwable) {
        analyticsReporter.reportError(throwable)
    }

    /**
     * A screen-level click, so it keeps the SCREEN page and sends only the courier id.
     */
    fun logActiveOrderCountClick(courierId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_active_order_count_click",
            pageData = pageData,
            params = CourierIdParameter(courierId)
        )
    }

    fun logBackToFormClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_back_to_form_click",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    fun logDismissClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_dismiss_click",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }
    fun logDisposeClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_dispose_click",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    fun logFinishDisposeClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_finish_dispose_click",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    /**
     * Same shape as logActiveOrderCountClick: SCREEN page with only the courier id.
     */
    fun logOptionsMenuClick(courierId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_options_menu_click",
            pageData = pageData,
            params = CourierIdParameter(courierId)
        )
    }

    fun logRecordVideoClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_record_video_click",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    fun logWillNotDisposeClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_on_will_not_dispose_click",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    fun logOrderCanceledDialogShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "orders_activated_shift_order_canceled_dialog_shown",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(courierId, shiftId, orderId, disposePointId)
        )
    }

    /**
     * The nullable fields accept the non-null Strings passed by logActivatedShiftScreenShown; they
     * are sent under the shift_id and courier_id keys.
     */
    private data class ActivatedShiftScreenShownParams(
        @SerializedName("shift_id") val shiftId: String?,
        @SerializedName("courier_id") val courierId: String?
    )

    /**
     * Wraps the page under the base_page key, so the page type travels as a named field of the
     * page data.
     */
    private data class OrderPageData(
        @SerializedName("base_page") val basePage: AnalyticsBasePage
    ) {
        /**
         * Ignores the receiver's current page and returns a new instance holding only the given
         * one; with a single field this matches copy(basePage = basePage), and the original stays
         * unchanged.
         */
        fun withBasePage(basePage: AnalyticsBasePage) = OrderPageData(basePage)
    }
}
