/*
 * Represents the three outcomes of a refill request. The request can return a redirect URL, fail
 * with a typed reason, or throw. The custom toString overrides print labels that differ from the
 * class names, for example RefillResponse for RedirectResult, so log text will not match the type
 * names.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

sealed interface BelsaRiaResult {

    data class RedirectResult(
        val url: String,
    ) : BelsaRiaResult {
        override fun toString(): String = "RefillResponse(url=$url)"
    }

    data class RefillErrorResult(
        val reason: RefillErrorReason,
    ) : BelsaRiaResult {

        override fun toString(): String = "RefillError(reason=$reason)"

        /**
         * The reasons cover a too-small amount, a too-large amount and an idempotency failure. Any
         * other failure falls under OtherError, which is the only reason that carries free text.
         */
        sealed interface RefillErrorReason {

            data object TooSmallAmountError : RefillErrorReason {
                override fun toString(): String = "TooSmallAmount"
            }

            data object TooBigAmountError : RefillErrorReason {
                override fun toString(): String = "TooBigAmount"
            }

            data object IdempotencyError : RefillErrorReason {
                override fun toString(): String = "IdempotencyPaymentCannotBeCreated"
            }

            data class OtherError(
                val comment: String,
            ) : RefillErrorReason {
                override fun toString(): String = "Other(comment=$comment)"
            }
        }
    }

    /**
     * Wraps the thrown exception so it can be returned as a value instead of being propagated.
     */
    data class ExceptionResult(
        val throwable: Throwable,
    ) : BelsaRiaResult {
        override fun toString(): String = "Exception(throwable=$throwable)"
    }
}
