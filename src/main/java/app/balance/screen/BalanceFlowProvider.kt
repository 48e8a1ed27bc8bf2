package app.balance.screen

import kotlinx.coroutines.flow.e_2

interface BalanceFlowProvider {
    /**
     * Star-projected, so consumers cannot rely on a specific type argument.
     */
    val balanceFlow: e_2<*>
}
