/*
 * Reports welcome screen analytics events through the sink: page load, join click with the opened
 * URL, and login click.
 */
package uz.uzum.tezkor.courier.welcome_screen.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class WelcomeScreenAnalytics(
    private val analyticsReporter: AnalyticsEventSink
) {
    /**
     * Set only by trackPageLoad; clicks reported before it carry a null page, and each load
     * replaces it.
     */
    private var page: WelcomeScreenPage? = null

    fun trackPageLoad() {
        page = WelcomeScreenPage(
            basePage = AnalyticsBasePage(pageType = AnalyticsBasePageType.SCREEN)
        )
        analyticsReporter.reportScreenEvent(
            eventName = "welcome_screen_page.load",
            pageData = page,
            params = null
        )
    }

    /**
     * The URL is sent in the event params as a JoinClickEvent.
     */
    fun trackJoinClick(url: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "welcome_screen_page.join_click",
            pageData = page,
            params = JoinClickEvent(
                url = url
            )
        )
    }

    fun trackLoginClick() {
        analyticsReporter.reportScreenEvent(
            eventName = "welcome_screen_page.login_click",
            pageData = page,
            params = null
        )
    }
}
