/*
 * Models a payment as exactly one of three singleton states: loading, error or success. Each state
 * answers all three flags, and exactly one flag is true, so a caller can test a flag instead of
 * matching the type. The toString overrides print the short names Loading, Error and Success.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

/**
 * The three Boolean flags are fixed per object and never change.
 */
sealed interface PaymentState {
    val isLoading: Boolean
    val isError: Boolean
    val isSuccess: Boolean

    data object LoadingState : PaymentState {
        override val isLoading: Boolean get() = IS_LOADING
        override val isError: Boolean get() = IS_ERROR
        override val isSuccess: Boolean get() = IS_SUCCESS

        /**
         * The flag values are private constants, so only the getters above expose them.
         */
        private const val IS_LOADING = true
        private const val IS_ERROR = false
        private const val IS_SUCCESS = false

        override fun toString(): String = "Loading"
    }

    data object ErrorState : PaymentState {
        override val isLoading: Boolean get() = IS_LOADING
        override val isError: Boolean get() = IS_ERROR
        override val isSuccess: Boolean get() = IS_SUCCESS

        private const val IS_LOADING = false
        private const val IS_ERROR = true
        private const val IS_SUCCESS = false

        override fun toString(): String = "Error"
    }

    data object SuccessState : PaymentState {
        override val isLoading: Boolean get() = IS_LOADING
        override val isError: Boolean get() = IS_ERROR
        override val isSuccess: Boolean get() = IS_SUCCESS

        private const val IS_LOADING = false
        private const val IS_ERROR = false
        private const val IS_SUCCESS = true

        override fun toString(): String = "Success"
    }
}
