/*
 * Sends the analytics events of the on-way-to-customer stage through an injected
 * AnalyticsEventSender. Each track method passes a fixed event name, the stored screen page and
 * either a Gson params object or null. The page stored is the one from the most recent trackView
 * call, since each call overwrites it. A nullable courier Coordinate becomes courier_geo only when
 * present. No method returns a value, so callers get nothing back from a send.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import app.analytics2.AnalyticsEventSender
import app.analytics2.AnalyticsOrderScreenPage
import app.analytics2.AnalyticsCourierGeo
import app.analytics2.AnalyticsCoordinate
import app.geo.Coordinate
import uz.uzum.tezkor.courier.translate.TranslateMarker

/**
 * The page is held per instance, so events from a different instance carry no page until that
 * instance's own trackView runs.
 */
class OnWayToCustomerAnalytics(
    private val ordersAnalytics: AnalyticsEventSender,
) : TranslateMarker {

    // Set by trackView; events sent before that carry no screen page
    private var analyticsScreenPage: AnalyticsOrderScreenPage? = null

    /**
     * Stores the page first and then sends the view event with it. secondsToCustomer reaches
     * seconds_to_client unchanged.
     */
    fun trackView(
        analyticsScreenPage: AnalyticsOrderScreenPage,
        courierCoordinate: Coordinate?,
        secondsToCustomer: Long,
    ) {
        // This assignment comes before trackEvent, so the page is kept even if the send throws,
        // and it matches the page this event carries.
        this.analyticsScreenPage = analyticsScreenPage

        // A null coordinate gives a null courierGeo; otherwise the Coordinate is wrapped in
        // AnalyticsCoordinate inside AnalyticsCourierGeo. The other geo-carrying methods repeat
        // this mapping.
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.view",
                analyticsScreenPage,
                AnalyticsOnWayToCustomerViewParams(courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) }, secondsToCustomer = secondsToCustomer)
            )
    }

    /**
     * Sends only the three ids, with no location. Named arguments let orderId appear before
     * shiftId without swapping the shift_id and order_id keys.
     */
    fun trackTranslateClick(
        courierId: String,
        shiftId: String,
        orderId: String,
    ) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.translate_click",
                analyticsScreenPage,
                DeliveryIdsParams(
                    courierId = courierId, orderId = orderId, shiftId = shiftId
                ),
            )
    }

    /**
     * Translate error and success send no params object, only the event name and the stored page.
     */
    fun trackTranslateError() {
        ordersAnalytics
            .trackEvent("active_shift.on_way_to_client.translate_error", analyticsScreenPage, null)
    }

    fun trackTranslateSuccess() {
        ordersAnalytics
            .trackEvent("active_shift.on_way_to_client.translate_success", analyticsScreenPage, null)
    }

    /**
     * Sends the ids plus courier_geo in a separate params class rather than in DeliveryIdsParams.
     */
    fun trackCallClientClick(
        courierCoordinate: Coordinate?,
        courierId: String,
        shiftId: String,
        orderId: String,
    ) {
        ordersAnalytics
            .trackEvent("active_shift.on_way_to_client.call_client_click", analyticsScreenPage,
                AnalyticsOnWayToCustomerCallCustomerClickParams(
                    courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) },
                    courierId = courierId,
                    shiftId = shiftId,
                    orderId = orderId,
                )
            )
    }

    /**
     * Sends DeliveryIdsParams alone, so this event has no location.
     */
    fun trackCommentTextClick(
        courierId: String,
        shiftId: String,
        orderId: String,
    ) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.comment_text_click", analyticsScreenPage,
                DeliveryIdsParams(
                    courierId = courierId,
                    shiftId = shiftId,
                    orderId = orderId,
                )
            )
    }

    /**
     * Sends the same ids-only payload as the comment text click, under its own event name.
     */
    fun trackClientDetailsDialogDismiss(
        courierId: String,
        shiftId: String,
        orderId: String,
    ) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.client_details_dialog_dismiss",
                analyticsScreenPage,
                DeliveryIdsParams(
                    courierId = courierId,
                    shiftId = shiftId,
                    orderId = orderId,
                )
            )
    }

    /**
     * This is the only click event carrying seconds_to_client. No conversion happens here, so the
     * units and sign are whatever the caller passes.
     */
    fun trackAtClientClick(
        courierCoordinate: Coordinate?,
        secondsToCustomer: Long,
        courierId: String,
        shiftId: String,
        orderId: String,
    ) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.at_client_click",
                analyticsScreenPage,
                AnalyticsOnWayToCustomerAtCustomerClickParams(
                    courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) },
                    secondsToCustomer = secondsToCustomer,
                    courierId = courierId,
                    shiftId = shiftId,
                    orderId = orderId,
                )
            )
    }

    /**
     * Its payload matches the call-client click in fields, but it uses its own params type.
     */
    fun trackMakeRouteClick(
        courierCoordinate: Coordinate?,
        courierId: String,
        shiftId: String,
        orderId: String,
    ) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.make_route_click",
                analyticsScreenPage,
                AnalyticsOnWayToCustomerMakeRouteClickParams(
                    courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) },
                    courierId = courierId,
                    shiftId = shiftId,
                    orderId = orderId,
                )
            )
    }

    /**
     * Sends only courier_geo, with no ids. For example, a null coordinate sends courier_geo as
     * null.
     */
    fun trackSelectOtherAppsClick(
        courierCoordinate: Coordinate?
    ) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.select_other_apps_click",
                analyticsScreenPage,
                OtherMapsClickParams(courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) })
            )
    }

    /**
     * Forwards the caller's values unchanged. commentSymbols stays nullable, so with
     * wasCommentLeft false and commentSymbols null, comment_symbols is null rather than zero.
     */
    fun trackOnWayToCustomerScreenShow(
        courierId: String,
        shiftId: String,
        orderId: String,
        wasCommentLeft: Boolean,
        commentSymbols: Int?,
        isEntranceSpecified: Boolean,
        isFloorSpecified: Boolean,
        isApartmentSpecified: Boolean,
    ) {
        ordersAnalytics
            .trackEvent("active_shift.on_way_to_client.on_way_to_customer_screen_show",
                analyticsScreenPage,
                OnWayToCustomerScreenShowParams(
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

    /**
     * Sends no params, only the event name and the stored page.
     */
    fun trackYandexAppIsDefault() {
        ordersAnalytics
            .trackEvent("active_shift.on_way_to_client.yandex_app_is_a_default",
                analyticsScreenPage,
                null
            )
    }

    /**
     * The three map-choice events differ only in their event name and params class. Each class
     * wraps just the optional courier_geo.
     */
    fun trackSelectYandexMapsClick(courierCoordinate: Coordinate?) {
        ordersAnalytics
            .trackEvent(
                "active_shift.on_way_to_client.select_yandex_maps_click",
                analyticsScreenPage,
                YandexMapsClickParams(courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) })
            )
    }

    /**
     * Builds courier_geo with the same null mapping as trackSelectYandexMapsClick.
     */
    fun trackSelectYandexNaviClick(courierCoordinate: Coordinate?) {
        ordersAnalytics
            .trackEvent("active_shift.on_way_to_client.select_yandex_navi_click",
                analyticsScreenPage,
                YandexNaviClickParams(courierGeo = courierCoordinate?.let { AnalyticsCourierGeo(AnalyticsCoordinate(it)) })
            )
    }

}
