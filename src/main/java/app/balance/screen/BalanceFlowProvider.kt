package app.balance.screen

import kotlinx.coroutines.flow.Flow

interface BalanceFlowProvider {
    /**
     * Star-projected, so consumers cannot rely on a specific type argument.
     */
    val balanceFlow: Flow<*>
}
