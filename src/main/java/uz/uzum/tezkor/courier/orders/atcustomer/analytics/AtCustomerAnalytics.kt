/*
 * Sends analytics events for the at-customer delivery stage through AnalyticsEventSender, tagging
 * each with the screen page captured when the screen opens. openScreen stores the page and fires
 * the view event. Every other method reuses that stored page, so calls made before openScreen send
 * a null page. Events about a specific delivery attach courier, shift and order ids, and the
 * screen-shown event adds address and comment details. The translate-result and cash-confirmation
 * events send no parameters.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.analytics

import app.analytics2.AnalyticsEventSender
import app.analytics2.AnalyticsOrderScreenPage
import uz.uzum.tezkor.courier.translate.TranslateMarker

class AtCustomerAnalytics(private val ordersAnalytics: AnalyticsEventSender) :
    TranslateMarker {

    /**
     * Null until openScreen runs; each later openScreen replaces it, so events are tagged with the
     * most recently opened page.
     */
    private var screenPage: AnalyticsOrderScreenPage? = null

    fun openScreen(analyticsScreenPage: AnalyticsOrderScreenPage) {
        screenPage = analyticsScreenPage
        // Uses the argument rather than the field, though both hold the same page once the line
        // above has run.
        ordersAnalytics.trackEvent("active_shift.at_client.view", analyticsScreenPage, null)
    }

    fun trackTranslateClick(courierId: String, shiftId: String, orderId: String) {
        ordersAnalytics.trackEvent(
            "active_shift.at_client.translate_click",
            screenPage,
            DeliveryIdsParams(courierId = courierId, shiftId = shiftId, orderId = orderId)
        )
    }

    fun trackTranslateError() {
        ordersAnalytics.trackEvent("active_shift.at_client.translate_error", screenPage, null)
    }

    fun trackTranslateSuccess() {
        ordersAnalytics.trackEvent("active_shift.at_client.translate_success", screenPage, null)
    }

    fun trackCallClientClick(courierId: String, shiftId: String, orderId: String) {
        ordersAnalytics.trackEvent(
            "active_shift.at_client.call_client_click",
            screenPage,
            DeliveryIdsParams(courierId = courierId, shiftId = shiftId, orderId = orderId)
        )
    }

    /**
     * The three cash-confirmation events share the at_client prefix and send only the stored page,
     * with no delivery ids.
     */
    fun trackCashConfirmClick() {
        ordersAnalytics.trackEvent("active_shift.at_client.cash_confirmation.confirm_click", screenPage, null)
    }

    fun trackCashDismissClick() {
        ordersAnalytics.trackEvent("active_shift.at_client.cash_confirmation.dismiss_click", screenPage, null)
    }

    fun trackCashConfirmView() {
        ordersAnalytics.trackEvent("active_shift.at_client.cash_confirmation.view", screenPage, null)
    }

    fun trackCommentTextClick(courierId: String, shiftId: String, orderId: String) {
        ordersAnalytics.trackEvent(
            "active_shift.at_client.comment_text_click",
            screenPage,
            DeliveryIdsParams(courierId = courierId, shiftId = shiftId, orderId = orderId)
        )
    }

    fun trackClientTookOrderClick(courierId: String, shiftId: String, orderId: String) {
        ordersAnalytics.trackEvent(
            "active_shift.at_client.client_took_order_click",
            screenPage,
            DeliveryIdsParams(courierId = courierId, shiftId = shiftId, orderId = orderId)
        )
    }

    fun trackClientDetailsDismiss(courierId: String, shiftId: String, orderId: String) {
        ordersAnalytics.trackEvent(
            "active_shift.at_client.client_details_dialog_dismiss",
            screenPage,
            DeliveryIdsParams(courierId = courierId, shiftId = shiftId, orderId = orderId)
        )
    }

    /**
     * commentSymbols is nullable and passed through unchanged, so the event can report whether a
     * comment was left without giving a character count.
     */
    fun trackAtCustomerScreenShown(
        courierId: String,
        shiftId: String,
        orderId: String,
        wasCommentLeft: Boolean,
        commentSymbols: Int?,
        isEntranceSpecified: Boolean,
        isFloorSpecified: Boolean,
        isApartmentSpecified: Boolean,
    ) {
        ordersAnalytics.trackEvent(
            "active_shift.at_client.at_customer_screen_show",
            screenPage,
            AtCustomerScreenShowParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                wasCommentLeft = wasCommentLeft,
                commentSymbols = commentSymbols,
                isEntranceSpecified = isEntranceSpecified,
                isFloorSpecified = isFloorSpecified,
                isApartmentSpecified = isApartmentSpecified
            )
        )
    }
}
