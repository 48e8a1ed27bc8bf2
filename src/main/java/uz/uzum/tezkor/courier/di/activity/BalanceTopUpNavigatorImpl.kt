package uz.uzum.tezkor.courier.di.activity

import app.balance.screen.BalanceTopUpView
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.navigation.NavigationManager

/**
 * Every BalanceTopUpNavigation call is delegated to balanceTopUpNavigatorApi. Only the
 * BalanceTopUpView callbacks below go through navigationManager, as the profile screen calls them:
 * showLoading on the FAQ row, hideLoading on support, closeScreen on payouts, openRefill on the
 * balance.
 */
class BalanceTopUpNavigatorImpl(
    private val navigationManager: NavigationManager,
    private val balanceTopUpNavigatorApi: BalanceTopUpNavigation,
) : BalanceTopUpView, BalanceTopUpNavigation by balanceTopUpNavigatorApi {

    override fun showLoading() {
        navigationManager.openFaq()
    }

    override fun hideLoading() {
        navigationManager.openSupport("Profile", false)
    }

    override fun showError() {
        navigationManager.goBack()
    }

    override fun closeScreen() {
        navigationManager.openPayouts()
    }

    override fun openRefill() {
        navigationManager.openBalance()
    }

    override fun showLink(title: String, url: String) {
        navigationManager.openWebView(title, url)
    }
}
