/*
 * Sends profile screen analytics events to the injected sink, each under a fixed event name.
 * reportPageLoad builds and stores the page data that most later events reuse, so events sent
 * before it carry null page data. The FAQ item and notion events build their own page data
 * instead. The item, notion, privacy and terms events also attach a parameter object built from
 * their argument.
 */
package uz.uzum.tezkor.courier.profile_screen.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

class ProfileAnalytics(private val analyticsReporter: AnalyticsEventSink) {

    /**
     * Null until reportPageLoad runs, then replaced with a new screen-type page on each load call.
     */
    private var pageData: ProfilePageData? = null

    fun reportPageLoad() {
        pageData = ProfilePageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN))
        // Sent with the page data stored just above, so on this event it is never null.
        analyticsReporter.reportScreenEvent("profile_page.load", pageData, null)
    }

    fun reportBalanceClick() {
        analyticsReporter.reportScreenEvent("profile_page.balance_click", pageData, null)
    }

    fun reportCashTrainingClick() {
        analyticsReporter.reportScreenEvent("profile_page.cash_training_click", pageData, null)
    }

    fun reportFaqClick() {
        analyticsReporter.reportScreenEvent("profile_page.faq_click", pageData, null)
    }

    /**
     * Builds fresh page data instead of reading pageData, so this event carries page data even if
     * reportPageLoad never ran.
     */
    fun reportFaqItemClick(id: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "profile_page.faq_click.item",
            pageData = ProfilePageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN)),
            params = FaqItemEvent(id),
        )
    }

    fun reportFaqNotionClick(url: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "profile_page.faq_click.item.notion",
            pageData = ProfilePageData(AnalyticsBasePage(AnalyticsBasePageType.SCREEN)),
            params = FaqNotionEvent(url)
        )
    }

    fun reportLogoutClick() {
        analyticsReporter.reportScreenEvent("profile_page.logout_click", pageData, null)
    }

    fun reportLogoutConfirmClick() {
        analyticsReporter.reportScreenEvent("profile_page.logout_confirmation.confirm_click", pageData, null)
    }

    fun reportLogoutDismissClick() {
        analyticsReporter.reportScreenEvent("profile_page.logout_confirmation.dismiss_click", pageData, null)
    }
    fun reportLogoutConfirmationView() {
        analyticsReporter.reportScreenEvent("profile_page.logout_confirmation.view", pageData, null)
    }

    fun reportPayoutsClick() {
        analyticsReporter.reportScreenEvent("profile_page.payouts_click", pageData, null)
    }

    /**
     * Sends the stored page data together with the URL wrapped in a PrivacyPolicyEvent.
     */
    fun reportPrivacyPolicyClick(privacyPolicyUrl: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "profile_page.privacy_policy_click",
            pageData = pageData,
            params = PrivacyPolicyEvent(privacyPolicyUrl),
        )
    }

    fun reportSupportClick() {
        analyticsReporter.reportScreenEvent("profile_page.support_click", pageData, null)
    }

    fun reportTermsClick(termsOfUseUrl: String) {
        analyticsReporter.reportScreenEvent(
            eventName = "profile_page.terms_click",
            pageData = pageData,
            params = TermsOfUseEvent(termsOfUseUrl),
        )
    }

    fun reportTrainingClick() {
        analyticsReporter.reportScreenEvent("profile_page.training_click", pageData, null)
    }
}
