/*
 * Sends shift screen events to AnalyticsEventSink under fixed event names. Each of the three view
 * reporters builds an AnalyticsShiftPage, stores it in currentPage, then reports it. Every click
 * and geo event attaches whatever currentPage holds at that moment, so its context is the last
 * view reported, or null if there has been none. A known courier Coordinate is converted into
 * AnalyticsCourierGeoParams; when the coordinate is null, the payload object is still sent, with a
 * null courier_geo.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import app.geo.Coordinate
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

internal class ShiftAnalytics(
    private val analyticsReporter: AnalyticsEventSink,
) {

    /**
     * Null until a view reporter runs and never cleared, so after several views it holds only the
     * latest one.
     */
    private var currentPage: AnalyticsShiftPage? = null

    /**
     * The no-active-shift screen carries a page whose shift is null.
     */
    internal fun reportNoActiveShiftView() {
        val page = AnalyticsShiftPage(
            AnalyticsBasePage(AnalyticsBasePageType.SCREEN),
            null
        )
        // Stored before reporting, so every later event on this screen refers to this page.
        currentPage = page
        analyticsReporter.reportScreenEvent(
            "no_active_shift.view",
            page,
            null
        )
    }

    /**
     * Reports the activation screen with its shift; a null coordinate sends courier_geo as null
     * rather than dropping the payload.
     */
    fun reportLannoZaView(
        shift: AnalyticsShift,
        courierCoordinate: Coordinate?,
    ) {
        val page = AnalyticsShiftPage(
            AnalyticsBasePage(AnalyticsBasePageType.SCREEN),
            shift
        )
        currentPage = page
        analyticsReporter.reportScreenEvent(
            "shift_activation.view",
            page,
            AnalyticsOptionalCourierGeoParams(
                courierCoordinate?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            ))
    }

    /**
     * The paused view sends the seconds left in the pause alongside the optional courier geo.
     */
    fun reportActiveShiftPaused(
        shift: AnalyticsShift,
        secondsUntilPauseEnd: Long,
        courierGeo: Coordinate?
    ) {
        val page = AnalyticsShiftPage(
            AnalyticsBasePage(AnalyticsBasePageType.SCREEN),
            shift
        )
        currentPage = page
        analyticsReporter.reportScreenEvent(
            "active_shift_paused.view",
            page,
            AnalyticsShiftPausedViewParams(
                secondsUntilPauseEnd,
                courierGeo = courierGeo?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            ))
    }

    /**
     * Takes a non-null coordinate, so courier_geo is always present in this event.
     */
    fun reportCourierGeoUpdate(courierCoordinate: Coordinate) {
        analyticsReporter.reportScreenEvent(
            "shift_activation.courier_geo_update",
            currentPage,
            AnalyticsNonOptionalCourierGeoParams(
                AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        courierCoordinate.latitude,
                        courierCoordinate.longitude
                    )
                )
            )
        )
    }

    /**
     * Route click with optional geo, attached to the current page.
     */
    fun reportMakeRouteClick(courierCoordinate: Coordinate?) {
        analyticsReporter.reportScreenEvent(
            "shift_activation.make_route_click",
            currentPage,
            AnalyticsOptionalCourierGeoParams(
                courierCoordinate?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            )
        )
    }

    /**
     * Sends no payload beyond the current page.
     */
    fun reportNoActiveShiftToMyShiftsClick() {
        analyticsReporter.reportScreenEvent(
            "no_active_shift.to_my_shifts_click",
            currentPage,
            null
        )
    }

    /**
     * Sends a courier_geo payload, null when the coordinate is unknown.
     */
    fun reportSelectOtherAppsClick(courierCoordinate: Coordinate?) {
        analyticsReporter.reportScreenEvent(
            "shift_activation.select_other_apps_click",
            currentPage,
            YandexMapsClickParams(
                courierCoordinate?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            )
        )
    }

    /**
     * The start button outcome, such as CANNOT_ACTIVATE_DUE_TO_GEO, is sent together with the
     * courier geo when it is known.
     */
    fun reportStartShiftClick(
        result: AnalyticsStartShiftResult,
        courierCoordinate: Coordinate?
    ) {
        analyticsReporter.reportScreenEvent(
            "shift_activation.start_shift_click",
            currentPage,
            AnalyticsStartShiftParams(
                result = result,
                courierGeo = courierCoordinate?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            )
        )
    }

    /**
     * Carries no payload, only the event name and the current page.
     */
    fun reportYandexAppIsDefault() {
        analyticsReporter.reportScreenEvent(
            "shift_activation.yandex_app_is_a_default",
            currentPage,
            null
        )
    }

    /**
     * Maps-app choice event with optional courier geo.
     */
    fun reportSelectYandexMapsClick(courierCoordinate: Coordinate?) {
        analyticsReporter.reportScreenEvent(
            "shift_activation.select_yandex_maps_click",
            currentPage,
            YandexMapsClickParams(
                courierCoordinate?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            )
        )
    }

    /**
     * Navigator choice event, with the same courier_geo payload shape as the maps choice.
     */
    fun reportSelectYandexNaviClick(courierCoordinate: Coordinate?) {
        analyticsReporter.reportScreenEvent(
            "shift_activation.select_yandex_navi_click",
            currentPage,
            YandexMapsClickParams(
                courierCoordinate?.let { AnalyticsCourierGeoParams(
                    AnalyticsCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ) }
            )
        )
    }
}
