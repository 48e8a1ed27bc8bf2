/*
 * Serves promo-screen navigation. Shift selection goes to NavigationManager, while the three
 * balance top-up calls are passed unchanged to the injected BalanceTopUpNavigation.
 */
package uz.uzum.tezkor.courier.di.activity

import belsaria.BelsaRiaPromoNavigator
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.navigation.NavigationManager

class BelsaRiaPromoNavigatorImpl(
    private val navigationManager: NavigationManager,
    private val balanceTopUpNavigatorApi: BalanceTopUpNavigation,
) : BelsaRiaPromoNavigator, BalanceTopUpNavigation {
    override fun openShiftSelection() {
        navigationManager.openShiftSelection()
    }

    /**
     * Each top-up method is written out explicitly, so a member added to BalanceTopUpNavigation
     * without a default must also be implemented here.
     */
    override fun navigateToBalanceTopUpInApp() {
        balanceTopUpNavigatorApi.navigateToBalanceTopUpInApp()
    }

    override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {
        balanceTopUpNavigatorApi.navigateToBalanceTopUpAtAtm(typeTopUp)
    }

    override fun navigateToChooseTypeTopUp() {
        balanceTopUpNavigatorApi.navigateToChooseTypeTopUp()
    }
}
