/*
 * Bridges the balance top-up feature to app navigation. The three top-up screen moves are
 * forwarded unchanged to a wrapped BalanceTopUpNavigation. Back and web-view requests go to
 * NavigationManager.
 */
package uz.uzum.tezkor.courier.di.activity

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigator
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.navigation.NavigationManager

class BalanceTopUpNavigatorAdapter(
    private val navigationManager: NavigationManager,
    private val balanceTopUpNavigatorApi: BalanceTopUpNavigation
) : BalanceTopUpNavigator, BalanceTopUpNavigation {

    override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {
        balanceTopUpNavigatorApi.navigateToBalanceTopUpAtAtm(typeTopUp)
    }

    override fun navigateToBalanceTopUpInApp() {
        balanceTopUpNavigatorApi.navigateToBalanceTopUpInApp()
    }

    override fun navigateToChooseTypeTopUp() {
        balanceTopUpNavigatorApi.navigateToChooseTypeTopUp()
    }

    /**
     * Back does not pop a single screen. It returns to the navigation root through openRoot.
     */
    override fun navigateBack() {
        navigationManager.openRoot()
    }

    override fun openWebView(title: String, url: String) {
        navigationManager.openWebView(title, url)
    }
}
