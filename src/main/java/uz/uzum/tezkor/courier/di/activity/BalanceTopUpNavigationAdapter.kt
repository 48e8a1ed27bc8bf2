/*
 * Lets the balance top-up feature navigate without depending on NavigationManager. Each of its
 * three BalanceTopUpNavigation calls is forwarded unchanged to the same-named NavigationManager
 * method, and the ATM route also passes on the chosen TypeTopUp.
 */
package uz.uzum.tezkor.courier.di.activity

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.navigation.NavigationManager

class BalanceTopUpNavigationAdapter(
    private val navigationManager: NavigationManager,
) : BalanceTopUpNavigation {

    override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {
        navigationManager.navigateToBalanceTopUpAtAtm(typeTopUp)
    }

    override fun navigateToBalanceTopUpInApp() {
        navigationManager.navigateToBalanceTopUpInApp()
    }

    override fun navigateToChooseTypeTopUp() {
        navigationManager.navigateToChooseTypeTopUp()
    }

}
