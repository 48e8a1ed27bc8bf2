package uz.uzum.tezkor.courier.di.activity

import app.balance.screen.BalanceTopUpView
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.navigation.NavigationManager

/**
 * Every BalanceTopUpNavigation call is delegated to balanceTopUpNavigatorApi. Only the
 * BalanceTopUpView callbacks below go through navigationManager.
 */
class BalanceTopUpNavigatorImpl(
    private val navigationManager: NavigationManager,
    private val balanceTopUpNavigatorApi: BalanceTopUpNavigation,
) : BalanceTopUpView, BalanceTopUpNavigation by balanceTopUpNavigatorApi {

    override fun showLoading() {
        navigationManager.showLoading()
    }

    override fun hideLoading() {
        navigationManager.openTab("Profile", false)
    }

    override fun showError() {
        navigationManager.goBack()
    }

    override fun closeScreen() {
        navigationManager.closeScreen()
    }

    override fun openRefill() {
        navigationManager.openRefill()
    }

    override fun showLink(title: String, url: String) {
        navigationManager.openLink(title, url)
    }
}
