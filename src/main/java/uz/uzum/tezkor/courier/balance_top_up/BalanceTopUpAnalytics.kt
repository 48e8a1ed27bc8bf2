/*
 * Reports balance top-up screen shows and clicks to an AnalyticsEventSink. Each one is a screen
 * event carrying the shared page data and a params object with the courier id and the optional
 * shift id. The three ATM methods build their event name from the caller's atmType string, so each
 * ATM kind gets its own event name. The two in-app or choose-type methods use fixed names.
 */
package uz.uzum.tezkor.courier.balance_top_up

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class BalanceTopUpAnalytics(private val analyticsReporter: AnalyticsEventSink) {
    /**
     * Built once per instance and passed unchanged to every report, so all events are tagged with
     * a SCREEN-type base page, serialized under "base_page".
     */
    private var pageData = BalanceTopUpPageData(
        basePage = AnalyticsBasePage(
            pageType = AnalyticsBasePageType.SCREEN,
        )
    )

    /**
     * Example: atmType "abc" gives the event name "balance_top_up.at_atm.at_abc_screen_show"; the
     * string goes in as is.
     */
    fun trackAtmScreenShown(atmType: String, courierId: String, shiftId: String?) {
        analyticsReporter.reportScreenEvent(
            eventName = "balance_top_up.at_atm.at_${atmType}_screen_show",
            pageData = pageData,
            params = BalanceTopUpIdsParams(courierId, shiftId)
        )
    }

    fun trackChooseTypeTopUpScreenShown(
        courierId: String,
        shiftId: String?
    ) {
        analyticsReporter.reportScreenEvent(
            eventName = "balance_top_up.choose_type_top_up.choose_type_top_up_balance_screen_show",
            pageData = pageData,
            params = BalanceTopUpIdsParams(courierId, shiftId)
        )
    }

    fun trackOnRefillAtAtmClick(
        atmType: String,
        courierId: String,
        shiftId: String?
    ) {
        // Uses the at_atm prefix, while the similar ATM click below uses choose_type_top_up, so
        // the two events stay apart even for the same atmType.
        analyticsReporter.reportScreenEvent(
            eventName = "balance_top_up.at_atm.on_refill_at_${atmType}_click",
            pageData = pageData,
            params = BalanceTopUpIdsParams(courierId, shiftId)
        )
    }

    fun trackOnBalanceTopUpAtAtmClick(
        atmType: String,
        courierId: String,
        shiftId: String?
    ) {
        analyticsReporter.reportScreenEvent(
            eventName = "balance_top_up.choose_type_top_up.on_balance_top_up_at_${atmType}_click",
            pageData = pageData,
            params = BalanceTopUpIdsParams(courierId, shiftId)
        )
    }

    fun trackOnBalanceTopUpInAppClick(
        courierId: String,
        shiftId: String?
    ) {
        analyticsReporter.reportScreenEvent(
            eventName = "balance_top_up.choose_type_top_up.on_balance_top_up_in_app_click",
            pageData = pageData,
            params = BalanceTopUpIdsParams(courierId, shiftId)
        )
    }

    private data class BalanceTopUpPageData(
        @SerializedName("base_page") val basePage: AnalyticsBasePage
    )

    /**
     * Serialized with the snake_case names courier_id and shift_id; shiftId may be null when no
     * shift is known.
     */
    private data class BalanceTopUpIdsParams(
        @SerializedName("courier_id") val courierId: String,
        @SerializedName("shift_id") val shiftId: String?
    )
}
