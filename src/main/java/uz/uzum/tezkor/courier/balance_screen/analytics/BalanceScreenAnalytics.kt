/*
 * Sends the balance screen's analytics events through the event sink. Each public method passes a
 * fixed event name, the shared page data marking the page as a screen, and a params object.
 * Through @SerializedName, each params object's fields map to Gson keys such as courier_id and
 * shift_id.
 */
package uz.uzum.tezkor.courier.balance_screen.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class BalanceScreenAnalytics(private val analyticsReporter: AnalyticsEventSink) {

    /**
     * Built once per instance and passed unchanged with every event.
     */
    private var pageData = BalancePageData(
        basePage = AnalyticsBasePage(
            pageType = AnalyticsBasePageType.SCREEN,
        )
    )

    /**
     * courierId is required, while a null shiftId is passed through as is.
     */
    fun reportTopUpChooseWayClick(courierId: String, shiftId: String?) {
        analyticsReporter.reportScreenEvent(
            eventName = ON_BALANCE_TOP_UP_CHOOSE_WAY_CLICK,
            pageData = pageData,
            params = BalanceIdsParams(
                courierId = courierId,
                shiftId = shiftId,
            ),
        )
    }

    fun reportCashTrainingClick(courierId: String, shiftId: String?) {
        analyticsReporter.reportScreenEvent(
            eventName = ON_CASH_TRAINING_CLICK,
            pageData = pageData,
            params = BalanceIdsParams(
                courierId = courierId,
                shiftId = shiftId,
            ),
        )
    }

    /**
     * balance is taken as a String, so the caller decides how it is formatted.
     */
    fun reportScreenShow(courierId: String, balance: String, shiftId: String?) {
        analyticsReporter.reportScreenEvent(
            eventName = BALANCE_SCREEN_SHOW,
            pageData = pageData,
            params = BalanceScreenShowParams(
                courierId = courierId,
                balance = balance,
                shiftId = shiftId,
            ),
        )
    }

    /**
     * All event names share the balance_screen. prefix.
     */
    private companion object {
        const val ON_BALANCE_TOP_UP_CHOOSE_WAY_CLICK = "balance_screen.on_balance_top_up_choose_way_click"
        const val ON_CASH_TRAINING_CLICK = "balance_screen.on_cash_training_click"
        const val BALANCE_SCREEN_SHOW = "balance_screen.balance_screen_show"
    }

    private data class BalancePageData(
        @SerializedName("base_page")
        val basePage: AnalyticsBasePage,
    )

    /**
     * Used by both click events; only the screen-show event adds a balance.
     */
    private data class BalanceIdsParams(
        @SerializedName("courier_id")
        val courierId: String,
        @SerializedName("shift_id")
        val shiftId: String?,
    )

    /**
     * Same keys as BalanceIdsParams plus balance, for the screen-show event.
     */
    private data class BalanceScreenShowParams(
        @SerializedName("courier_id")
        val courierId: String,
        @SerializedName("balance")
        val balance: String,
        @SerializedName("shift_id")
        val shiftId: String?,
    )
}
