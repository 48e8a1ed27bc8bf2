package faq

import app.balance.screen.BalanceScreenComponent
import profile.ProfileNavigator
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqViewModel

/**
 * Each instance builds one analytics wrapper and one view model. getViewModel returns that same
 * view model on every call.
 */
class FaqComponent(dependencies:BalanceScreenComponent) {
    private val analytics:ProfileAnalytics = ProfileAnalytics(dependencies.analyticsTracker)
    private val viewModel=FaqViewModel(
        dependencies.balanceRouter.asProfileNavigator(),
        analytics
    )

    fun getViewModel(): FaqViewModel = viewModel
}

/**
 * The profile screens' router under the FAQ's name for it: back is its showError (which goes
 * back), links and the in-app top-up are the same calls.
 */
private fun app.balance.screen.BalanceTopUpView.asProfileNavigator() = object : ProfileNavigator {
    override fun navigateBack() = showError()

    override fun showLink(actionTitle: String, link: String) = this@asProfileNavigator.showLink(actionTitle, link)

    override fun navigateToBalanceTopUpInApp() = this@asProfileNavigator.navigateToBalanceTopUpInApp()
}
