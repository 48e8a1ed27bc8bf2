/*
 * Models the balance screen as exactly one of three states: loading, error, or loaded data
 * carrying the current balance, a page of transactions and whether the refill button shows.
 * Because the interface is sealed, a consumer can switch over these three cases exhaustively.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceDto
import uz.uzum.tezkor.data_paging.PagingResult

sealed interface BalanceScreenState {
    object BalanceLoadingState : BalanceScreenState {
        /**
         * Any BalanceLoadingState counts as equal, and hashCode returns a fixed constant, which
         * keeps it consistent with that equality.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is BalanceLoadingState
        }

        override fun hashCode(): Int {
            return -1464785319
        }

        override fun toString(): String {
            return "Loading"
        }
    }

    object BalanceErrorState : BalanceScreenState {
        override fun equals(other: Any?): Boolean {
            return this === other || other is BalanceErrorState
        }

        override fun hashCode(): Int {
            return -2063746459
        }

        override fun toString(): String {
            return "Error"
        }
    }

    data class BalanceDataState(
        val currentBalancePresentation: CurrentBalancePresentation,
        val transactions: PagingResult.PageData<BalanceTransactionPresentation, AppBalanceDto>,
        val isRefillBalanceButtonVisible: Boolean
    ) : BalanceScreenState {
        /**
         * Equality and hashing still come from the three constructor properties; only toString is
         * overridden, so the output starts with the shorter name Data.
         */
        override fun toString(): String {
            return "Data(currentBalancePresentation=$currentBalancePresentation, transactions=$transactions, isRefillBalanceButtonVisible=$isRefillBalanceButtonVisible)"
        }
    }
}
