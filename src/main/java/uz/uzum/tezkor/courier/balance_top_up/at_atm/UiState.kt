/*
 * Models the ATM top-up screen as loading, error or success. Each variant sets exactly one of
 * isLoading, isError and isSuccess to true, so callers can check a flag instead of matching on the
 * type.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

sealed interface UiState {
    val isLoading: Boolean
    val isError: Boolean
    val isSuccess: Boolean

    data object Loading : UiState {
        override val isLoading: Boolean = true
        override val isError: Boolean = false
        override val isSuccess: Boolean = false
    }

    data class Error(
        val type: Type
    ) : UiState {

        override val isLoading: Boolean = false
        override val isError: Boolean = true
        override val isSuccess: Boolean = false

        /**
         * Tells a generic failure apart from the NotAvailable case.
         */
        enum class Type {
            Generic, NotAvailable
        }
    }

    /**
     * commissionTotal is the only nullable field. Callers must handle null before passing it to
     * the commission footer, which takes a non-null String.
     */
    data class Success(
        val personalAccountId: String,
        val commissionTotal: String?,
        val commissionRefund: String,
        val logisticOperatorTitle: String,
    ) : UiState {
        override val isLoading: Boolean = false
        override val isError: Boolean = false
        override val isSuccess: Boolean = true
    }
}
