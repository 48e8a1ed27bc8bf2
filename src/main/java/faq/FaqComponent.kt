/*
 * Builds the FAQ view model from balance-screen dependencies. It pairs the balance router, adapted
 * by asProfileNavigator, with profile analytics over the shared tracker.
 */
package faq

import app.balance.screen.BalanceScreenComponent
import profile.asProfileNavigator
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqViewModel

class FaqComponent(dependencies:BalanceScreenComponent) {
    private val analytics:ProfileAnalytics = ProfileAnalytics(dependencies.analyticsTracker)
    private val viewModel=FaqViewModel(
        dependencies.balanceRouter.asProfileNavigator(),
        analytics
    )

    /**
     * Returns the one instance made at construction.
     */
    fun getViewModel(): FaqViewModel = viewModel
}
