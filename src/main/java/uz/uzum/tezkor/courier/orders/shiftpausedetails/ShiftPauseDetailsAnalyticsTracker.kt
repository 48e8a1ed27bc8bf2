/*
 * Turns courier shift callbacks into analytics screen events. Each of the seven overridden methods
 * makes one reportScreenEvent call with a fixed event name, the shared page payload and a
 * parameter object built from the courier id. Methods that receive availability flags first turn
 * each Boolean into a label through AvailabilityLabels. The only state is the sink and the page
 * payload, so the callbacks can arrive in any order.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AvailabilityLabels
import uz.uzum.tezkor.courier.analytics.CourierIdParameter

class ShiftPauseDetailsAnalyticsTracker(
    private val analyticsReporter: AnalyticsEventSink,
) : CourierShiftPauseCallbacks {

    /**
     * Built once per tracker and sent with every event. It wraps a base page of type SCREEN.
     */
    private val pageData = ShiftPauseDetailsPageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN))

    override fun startPause(courierId: String) {
        analyticsReporter.reportScreenEvent(
            "active_shift.details.shift_finish_dialog_view",
            pageData,
            CourierIdParameter(courierId)
        )
    }

    override fun endPause(courierId: String) {
        analyticsReporter.reportScreenEvent(
            "active_shift.details.shift_finish_dialog_confirmed",
            pageData,
            CourierIdParameter(courierId)
        )
    }

    override fun finishShift(courierId: String) {
        analyticsReporter.reportScreenEvent(
            "active_shift.details.support_click",
            pageData,
            CourierIdParameter(courierId)
        )
    }

    /**
     * The single flag becomes a label and travels with the id in FinishClickParams instead of
     * CourierIdParameter.
     */
    override fun setPauseAvailable(courierId: String, available: Boolean) {
        analyticsReporter.reportScreenEvent(
            "active_shift.details.finish_click",
            pageData,
            FinishClickParams(courierId, AvailabilityLabels.availabilityLabel(available))
        )
    }

    override fun updateButtons(courierId: String, pauseAvailable: Boolean, finishAvailable: Boolean) {
        // Both flags go through the same labelling, pause first and finish second, so swapping the
        // arguments swaps the labels in the payload.
        val availabilityLabels = AvailabilityLabels
        analyticsReporter.reportScreenEvent(
            "active_shift.details.bottom_sheet_view",
            pageData,
            ShiftDetailsBottomSheetParams(
                courierId,
                availabilityLabels.availabilityLabel(pauseAvailable),
                availabilityLabels.availabilityLabel(finishAvailable)
            )
        )
    }

    override fun cancelShift(courierId: String) {
        analyticsReporter.reportScreenEvent(
            "active_shift.details.shift_finish_dialog_cancelled",
            pageData,
            CourierIdParameter(courierId)
        )
    }

    override fun setFinishAvailable(courierId: String, available: Boolean) {
        analyticsReporter.reportScreenEvent(
            "active_shift.details.pause_click",
            pageData,
            PauseClickParams(courierId, AvailabilityLabels.availabilityLabel(available))
        )
    }

    /**
     * Gson writes the wrapped page under the key base_page.
     */
    private data class ShiftPauseDetailsPageData(
        @SerializedName("base_page")
        @NonNull
        private val basePage: AnalyticsBasePage
    )
}
