package faq

import app.balance.screen.BalanceScreenComponent
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqViewModel

/**
 * Each instance builds one analytics wrapper and one view model. getViewModel returns that same
 * view model on every call.
 */
class FaqComponent(dependencies:BalanceScreenComponent) {
    private val analytics:ProfileAnalytics = ProfileAnalytics(dependencies.getAnalyticsTracker())
    private val viewModel=FaqViewModel(
        dependencies.getFaqInteractor(),
        analytics
    )

    fun getViewModel(): FaqViewModel = viewModel
}
