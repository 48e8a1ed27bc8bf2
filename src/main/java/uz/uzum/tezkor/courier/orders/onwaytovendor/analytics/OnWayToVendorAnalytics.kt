/*
 * Sends the on-the-way-to-vendor analytics events through an AnalyticsEventSender, with one method
 * for each user action or screen state. viewed stores the screen page it receives, and every other
 * method sends that stored page. If viewed has not run yet, those methods pass null as the page.
 * Each method that takes a coordinate wraps it in the geo structure when it is present and passes
 * null otherwise. It then sends a fixed event name together with a small Gson-annotated params
 * object.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.analytics

import app.geo.Coordinate
import app.analytics2.AnalyticsCoordinate
import app.analytics2.AnalyticsCourierGeo
import app.analytics2.AnalyticsEventSender
import app.analytics2.AnalyticsOrderScreenPage

class OnWayToVendorAnalytics(
    private val ordersAnalytics: AnalyticsEventSender
) {
    /**
     * This is null until viewed runs. All events share it, so each one is tagged with the page
     * that viewed last received.
     */
    private var orderScreenPage: AnalyticsOrderScreenPage? = null

    fun viewed(
        orderScreenPage: AnalyticsOrderScreenPage,
        secondsToVendor: Long,
        courierCoordinate: Coordinate?,
    ) {
        // The page is stored before the event is sent so that later clicks on this screen reuse
        // it. A second call to viewed replaces it.
        this.orderScreenPage = orderScreenPage
        // A missing position does not cause the event to be skipped. The event is still sent, with
        // a null courier_geo.
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.view",
            screenPage = orderScreenPage,
            params = AnalyticsOnWayToVendorViewParams(
                secondsToVendor = secondsToVendor,
                courierGeo = courierGeo
            )
        )
    }

    /**
     * This sends only the position, with no timing.
     */
    fun callVendorClicked(
        courierCoordinate: Coordinate?
    ) {
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.call_vendor",
            screenPage = orderScreenPage,
            params = CallVendorClickParams(
                courierGeo = courierGeo
            )
        )
    }

    /**
     * Like viewed, this carries secondsToVendor, but it does not change the stored page.
     */
    fun atVendorClicked(
        secondsToVendor: Long,
        courierCoordinate: Coordinate?
    ) {
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.at_vendor_click",
            screenPage = orderScreenPage,
            params = IAmAtVendorClickParams(
                secondsToVendor = secondsToVendor,
                courierGeo = courierGeo
            )
        )
    }

    /**
     * This sends only the position, under a make-route event name.
     */
    fun makeRouteClicked(
        courierCoordinate: Coordinate?
    ) {
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.make_route_click",
            screenPage = orderScreenPage,
            params = MakeRouteClickParams(
                courierGeo = courierGeo
            )
        )
    }

    /**
     * Its params type differs from the two Yandex variants only by name, since each one carries
     * the same single courier_geo field.
     */
    fun selectOtherAppsClicked(
        courierCoordinate: Coordinate?
    ) {
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.select_other_apps_click",
            screenPage = orderScreenPage,
            params = OtherMapsClickParams(
                courierGeo = courierGeo
            )
        )
    }

    /**
     * This takes no position and sends no params, so only the event name and the stored page go
     * out.
     */
    fun yandexAppIsDefault() {
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.yandex_app_is_a_default",
            screenPage = orderScreenPage,
            params = null
        )
    }

    /**
     * This wraps the position in the same way as the other click methods before sending.
     */
    fun selectYandexMapsClicked(
        courierCoordinate: Coordinate?
    ) {
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.select_yandex_maps_click",
            screenPage = orderScreenPage,
            params = YandexMapsClickParams(
                courierGeo = courierGeo
            )
        )
    }

    /**
     * This follows the same pattern as selectYandexMapsClicked, with its own event name and params
     * type.
     */
    fun selectYandexNaviClicked(
        courierCoordinate: Coordinate?
    ) {
        val courierGeo = courierCoordinate?.let {
            AnalyticsCourierGeo(
                AnalyticsCoordinate(it)
            )
        }
        ordersAnalytics.trackEvent(
            eventName = "active_shift.on_way_to_vendor.select_yandex_navi_click",
            screenPage = orderScreenPage,
            params = YandexNaviClickParams(
                courierGeo = courierGeo
            )
        )
    }
}
