/*
 * Screen contract adding a top-up request callback to BalanceTopUpNavigation.
 */
package app.courier.component

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation

interface BalanceTopUpScreen : BalanceTopUpNavigation {
    fun onTopUpRequested()
}
