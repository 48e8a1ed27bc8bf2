package uz.uzum.tezkor.courier.balance_refill.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/** The refill promo sheet's events, reported through the app's analytics sink. */
class BelsaRiaAnalytics(private val analyticsReporter: AnalyticsEventSink) {

    fun reportTopUpClick() {
        analyticsReporter.reportNonScreenEvent("balance_refill.promo.on_top_up_click", emptyList(), false)
    }

    fun reportChooseWayClick() {
        analyticsReporter.reportNonScreenEvent("balance_refill.promo.on_choose_way_click", emptyList(), false)
    }
}
