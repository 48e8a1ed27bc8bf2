/*
 * Implements ShiftSelectionAnalytics by turning each click into one screen event on the given
 * AnalyticsEventSink. Every event name starts with shifts_schedule, and all events carry the same
 * page data, built once per reporter. The parameters vary per event and are null for the clicks
 * that carry none.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.analytics

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionLogisticGroup
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftTypeId
import uz.uzum.tezkor.courier.shift_selection.v2.analytics.ShiftSelectionAnalytics.LogisticGroupScreen

class ShiftSelectionAnalyticsReporter(analyticsReporter: AnalyticsEventSink) : ShiftSelectionAnalytics {

    private val reporter = analyticsReporter
    private val pageData = ShiftsSelectionPageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN))

    /**
     * The date is sent as ISO year-month-day text, as produced by LocalDate.toString.
     */
    override fun trackDateClick(date: LocalDate) {
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.date_click",
            pageData = pageData,
            params = mapOf(
                "date" to date.toString()
            )
        )
    }

    override fun trackFiltersClick() {
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.filters_click",
            pageData = pageData,
            params = null
        )
    }

    /**
     * Sends shiftType.name as shift_type together with the Boolean new_state.
     */
    override fun trackShiftTypeClick(shiftType: ShiftSelectionV2ShiftTypeId, newState: Boolean) {
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.shift_type_click",
            pageData = pageData,
            params = mapOf(
                "shift_type" to shiftType.name,
                "new_state" to newState
            )
        )
    }

    override fun trackLogisticGroupClick(
        logisticGroup: ShiftSelectionLogisticGroup,
        fromScreen: LogisticGroupScreen,
        newState: Boolean,
    ) {
        // One event name covers clicks from the list, map and filters screens alike; only the
        // from_screen parameter tells the source screen apart.
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.logistic_group_list_click",
            pageData = pageData,
            params = mapOf(
                "logistic_group_id" to logisticGroup.id,
                "logistic_group_name" to logisticGroup.name,
                "from_screen" to fromScreen.name,
                "new_state" to newState,
            )
        )
    }

    override fun trackApplyFiltersClick() {
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.apply_filters_click",
            pageData = pageData,
            params = null
        )
    }

    /**
     * Both duration bounds are passed on as Long values unchanged, so the receiver gets whatever
     * unit the caller used.
     */
    override fun trackShiftDurationClick(durationFrom: Long, durationTo: Long, newState: Boolean) {
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.shift_duration_click",
            pageData = pageData,
            params = mapOf(
                "duration_from" to durationFrom,
                "duration_to" to durationTo,
                "new_state" to newState
            )
        )
    }

    override fun trackShiftInfoClick() {
        reporter.reportScreenEvent(
            eventName = "shifts_schedule.info_click",
            pageData = pageData,
            params = null
        )
    }

    /**
     * Gson writes basePage under the key base_page when this object is serialized, so the Kotlin
     * field name can change without changing the output.
     */
    private data class ShiftsSelectionPageData(
        @SerializedName("base_page") private val basePage: AnalyticsBasePage,
    )
}
