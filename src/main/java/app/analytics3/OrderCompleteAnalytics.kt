/*
 * Reports order-complete screen events through the shared sender, remembering the page from the
 * latest view so that the close event can name it.
 */
package app.analytics3

import app.analytics2.AnalyticsEventSender
import app.analytics2.AnalyticsOrderScreenPage

class OrderCompleteAnalytics(
  private val ordersAnalytics: AnalyticsEventSender,
) {

  private var lastScreenPage: AnalyticsOrderScreenPage? = null

  fun trackView(analyticsScreenPage: AnalyticsOrderScreenPage) {
    lastScreenPage = analyticsScreenPage
    ordersAnalytics.trackEvent(
      eventName = "active_shift.order_complete.view",
      screenPage = analyticsScreenPage,
      params = null,
    )
  }

  /**
   * Sends a null page if no view was tracked first.
   */
  fun trackClose() {
    ordersAnalytics.trackEvent(
      eventName = "active_shift.order_complete.close_click",
      screenPage = lastScreenPage,
      params = null,
    )
  }
}
