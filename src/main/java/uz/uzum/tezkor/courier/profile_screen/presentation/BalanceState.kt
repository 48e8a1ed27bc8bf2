/*
 * Describes what the profile can show about a courier's balance: nothing at all, or a balance
 * string with optional cash-work details.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation

sealed interface BalanceState {

    data object NoBalance : BalanceState

    data class Balance(
        val balance: String,
        val cashInfo: CashInfo?,
    ) : BalanceState {

        data class CashInfo(
            val canWorkWithCash: Boolean,
            val message: Int,
            val comment: String,
            val isRefillBalanceButtonVisible: Boolean,
        )
    }
}
