/*
 * Implements ShiftSelectionInfoHandler by sending one fixed screen event to the injected
 * AnalyticsEventSink on each onInfoClick. It always reuses the same page data and passes no
 * params.
 */
package uz.uzum.tezkor.courier.shift_selection

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class ShiftInfoAnalyticsHandler(
    private val analyticsReporter: AnalyticsEventSink
) : ShiftSelectionInfoHandler {

    /**
     * Built once per handler and shared by every event, with the base page typed as a screen.
     */
    private val pageData = ShiftsSchedulePageData(
        basePage = AnalyticsBasePage(AnalyticsBasePageType.SCREEN)
    )

    override fun onInfoClick() {
        analyticsReporter.reportScreenEvent(
            eventName = "shifts_schedule.info_click",
            pageData = pageData,
            params = null
        )
    }

    /**
     * Gson writes the field under the key base_page.
     */
    private data class ShiftsSchedulePageData(
        @SerializedName("base_page") private val basePage: AnalyticsBasePage,
    )
}
