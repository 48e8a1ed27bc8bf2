package uz.uzum.tezkor.courier.welcome_screen.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class WelcomeScreenAnalytics(
    private val analyticsReporter: AnalyticsEventSink
) {
    /**
     * Null until trackPageLoad runs, so clicks reported before it carry a null page.
     */
    private var page: WelcomeScreenPage? = null

    fun trackPageLoad() {
        // Each load creates a new page, and later click events reuse it.
        page = WelcomeScreenPage(
            basePage = AnalyticsBasePage(type = AnalyticsBasePageType.SCREEN)
        )
        analyticsReporter.reportScreenEvent(
            type = "welcome_screen_page.load",
            page = page,
            data = null
        )
    }

    fun trackJoinClick(url: String) {
        analyticsReporter.reportScreenEvent(
            type = "welcome_screen_page.join_click",
            page = page,
            data = JoinClickEvent(
                url = url
            )
        )
    }

    fun trackLoginClick() {
        analyticsReporter.reportScreenEvent(
            type = "welcome_screen_page.login_click",
            page = page,
            data = null
        )
    }
}
