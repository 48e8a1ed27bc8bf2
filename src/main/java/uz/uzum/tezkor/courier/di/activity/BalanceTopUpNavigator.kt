/*
 * Serves as both the BalanceTopUpScreen and a BalanceTopUpNavigation. A top-up request goes back
 * through the navigation manager, while the three navigation calls pass straight to the wrapped
 * BalanceTopUpNavigation, forwarding the chosen TypeTopUp unchanged.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.component.BalanceTopUpScreen
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.navigation.NavigationManager

class BalanceTopUpNavigator(
    private val navigationManager: NavigationManager,
    private val balanceTopUpNavigatorApi: BalanceTopUpNavigation,
) : BalanceTopUpScreen,
    BalanceTopUpNavigation {

    /**
     * A top-up request only pops the current screen; no top-up flow is opened from here.
     */
    override fun onTopUpRequested() {
        navigationManager.goBack()
    }

    override fun navigateToChooseTypeTopUp() {
        return balanceTopUpNavigatorApi.navigateToChooseTypeTopUp()
    }

    override fun navigateToBalanceTopUpInApp() {
        return balanceTopUpNavigatorApi.navigateToBalanceTopUpInApp()
    }

    override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {
        return balanceTopUpNavigatorApi.navigateToBalanceTopUpAtAtm(typeTopUp)
    }
}
