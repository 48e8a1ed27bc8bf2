/*
 * Sends click events from the at-vendor screen to the injected analytics sink, always attaching
 * one page descriptor whose type is SCREEN. The hint click sends no params. The take-order click
 * wraps the order index in a small object, which Gson serializes under its annotated key.
 */
package uz.uzum.tezkor.courier.orders.atvendor.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class AtVendorAnalytics(
    analyticsReporter: AnalyticsEventSink,
) {

    private val reporter = analyticsReporter
    private var basePage = AtVendorPageData(
        basePage = AnalyticsBasePage(
            pageType = AnalyticsBasePageType.SCREEN,
        ),
    )

    fun onBatchHintClick() {
        reporter.reportScreenEvent(
            eventName = "active_shift.at_vendor.on_batch_hint_click",
            pageData = basePage,
            params = null,
        )
    }

    fun onTakeOrderClick(orderIndex: Int) {
        reporter.reportScreenEvent(
            eventName = "active_shift.at_vendor.take_order_click",
            pageData = basePage,
            params = OrderIndex(
                orderIndex = orderIndex,
            ),
        )
    }

    /**
     * The keys come from SerializedName, so renaming these properties leaves the sent field names
     * unchanged.
     */
    private data class OrderIndex(
        @SerializedName("order_index")
        private val orderIndex: Int,
    )

    private data class AtVendorPageData(
        @SerializedName("base_page")
        private val basePage: AnalyticsBasePage,
    )
}
