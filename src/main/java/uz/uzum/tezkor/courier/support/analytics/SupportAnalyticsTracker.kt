package uz.uzum.tezkor.courier.support.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.support.presentation.SupportItemPresentation.SupportItemClickAction

internal class SupportAnalyticsTracker(private val analyticsReporter: AnalyticsEventSink) {

    /**
     * Null until trackScreenOpen runs, so item clicks tracked before any screen open report no
     * current page.
     */
    private var lastScreenPage: SupportScreenPage? = null

    fun trackItemClick(itemClickEventName: String, clickAction: SupportItemClickAction) {
        // Exhaustive when: adding a SupportItemClickAction subtype breaks compilation until it
        // gets a payload here.
        val action = when (clickAction) {
            is SupportItemClickAction.OpenUrl -> OpenUrlAction(clickAction.url)
            is SupportItemClickAction.OpenDialer -> OpenDialerAction(clickAction.phoneNumber)
            is SupportItemClickAction.OpenSupportChat -> ChatOpenAction()
            is SupportItemClickAction.LaunchInAppFenteNor -> CallOpenAction()
        }

        analyticsReporter.reportScreenEvent(itemClickEventName, lastScreenPage, action)
    }

    fun trackScreenOpen(originScreen: String) {
        // Each open replaces the page, so later clicks carry the origin of the latest open.
        lastScreenPage = SupportScreenPage(AnalyticsBasePage(AnalyticsBasePageType.SCREEN), originScreen)
        analyticsReporter.reportScreenEvent("support_page.load", lastScreenPage, null)
    }
}
