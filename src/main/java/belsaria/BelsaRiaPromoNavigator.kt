package belsaria

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation

/** Where the refill promo sheet leads: the top-up screens and the shift selection. */
interface BelsaRiaPromoNavigator : BalanceTopUpNavigation {
    fun openShiftSelection()
}
