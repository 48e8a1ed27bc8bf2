/*
 * Reports the courier's steps through order disposal as analytics screen events. Each call hands
 * the sink a fixed event name, page data and a parameter object. Every method takes the same four
 * identifiers and copies them into the payload unchanged. reportOnWayToDisposeScreenShown and
 * reportOnTimerClick each add one more string field through their own private parameter classes.
 * The page data is built once as a SCREEN base page and reused, except by the finish-dialog event,
 * which sends a POPUP copy. SerializedName annotations give the snake_case keys used when the
 * payload is serialized with Gson.
 */
package uz.uzum.tezkor.courier.orders.dispose.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Holds no per-courier state; identifiers arrive with each call, so one instance can report events
 * for any order.
 */
class DisposeOrderAnalytics(private val analyticsReporter: AnalyticsEventSink) {

    /**
     * Sent as-is by every event except the finish-dialog one, so all of those report a SCREEN base
     * page.
     */
    private var pageData = DisposeOrderPageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN))

    /**
     * Emitted when the disposal camera is shown; the four identifiers pass straight into
     * DisposalEventsParams without checks, so empty strings are sent as they are.
     */
    fun reportCameraShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        // The positional arguments follow the eventName, pageData, params order that
        // reportFinishDisposalDialogShown names explicitly.
        analyticsReporter.reportScreenEvent(
            "dispose_order_camera_shown",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    /**
     * Like the other shown-events, this sends the DisposalEventsParams shape, so all such events
     * share the courier_id, shift_id, order_id and dispose_point_id keys.
     */
    fun reportDisposalInstructionsShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_disposal_instructions_shown",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportFillFormScreenShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_fill_form_screen_shown",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    /**
     * The only event sent with a POPUP base page; the rest of its payload matches the other
     * four-identifier events.
     */
    fun reportFinishDisposalDialogShown(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "dispose_order_finish_disposal_dialog_shown",
            pageData = pageData.withBasePage(AnalyticsBasePage(AnalyticsBasePageType.POPUP)),
            params = DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnAtPlaceClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_at_place_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnBackClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_back_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnBuildRouteClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_build_route_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnFillFormClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_fill_form_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnFinishDisposeOrderClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_finish_dispose_order_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnRecordVideoClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_record_video_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnRecordVideoClickRepeat(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_record_video_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportOnSupportClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_support_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    /**
     * Uses OnWayToDisposeEventsParams instead of DisposalEventsParams so the payload also carries
     * estimatedFinishAt, passed through exactly as the caller formatted it.
     */
    fun reportOnWayToDisposeScreenShown(
        courierId: String,
        shiftId: String,
        orderId: String,
        disposePointId: String,
        estimatedFinishAt: String,
    ) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_way_to_dispose_screen_shown",
            pageData,
            OnWayToDisposeEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
                estimatedFinishAt = estimatedFinishAt,
            ),
        )
    }

    /** The timer on the way to the dispose point was tapped; carries the time shown, as "m:s". */
    fun reportOnTimerClick(courierId: String, shiftId: String, orderId: String, disposePointId: String, timeLeft: String) {
        // timeLeft goes into the time_left key verbatim; this class does not parse or check its
        // format.
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_timer_click",
            pageData,
            OnTimerClickEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
                timeLeft = timeLeft,
            ),
        )
    }

    /**
     * Like the other click events, this goes through reportScreenEvent with the shared SCREEN page
     * data rather than through a separate click call.
     */
    fun reportOnWillNotDisposeClick(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_on_will_not_dispose_click",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    fun reportCameraShownRepeat(courierId: String, shiftId: String, orderId: String, disposePointId: String) {
        analyticsReporter.reportScreenEvent(
            "dispose_order_camera_shown",
            pageData,
            DisposalEventsParams(
                courierId = courierId,
                shiftId = shiftId,
                orderId = orderId,
                disposePointId = disposePointId,
            ),
        )
    }

    /**
     * Wraps the base page so it serializes under a base_page key; it is private, so callers cannot
     * pass their own page data.
     */
    private data class DisposeOrderPageData(
        @SerializedName("base_page") val basePage: AnalyticsBasePage,
    ) {
        /**
         * Data class copy keeps every other field, replaces only basePage and leaves the receiver
         * unchanged.
         */
        fun withBasePage(basePage: AnalyticsBasePage): DisposeOrderPageData = copy(basePage = basePage)
    }

    /**
     * Repeats the four keys of DisposalEventsParams and adds time_left; only reportOnTimerClick
     * uses it.
     */
    private data class OnTimerClickEventsParams(
        @SerializedName("courier_id") val courierId: String,
        @SerializedName("shift_id") val shiftId: String,
        @SerializedName("order_id") val orderId: String,
        @SerializedName("dispose_point_id") val disposePointId: String,
        @SerializedName("time_left") val timeLeft: String,
    )

    /**
     * Repeats the four shared keys and adds estimated_finish_at; only
     * reportOnWayToDisposeScreenShown uses it.
     */
    private data class OnWayToDisposeEventsParams(
        @SerializedName("courier_id") val courierId: String,
        @SerializedName("shift_id") val shiftId: String,
        @SerializedName("order_id") val orderId: String,
        @SerializedName("dispose_point_id") val disposePointId: String,
        @SerializedName("estimated_finish_at") val estimatedFinishAt: String,
    )
}
