/*
 * Outcome of a refill request: a URL on success, or an error with a reason (amount too small or
 * too big, idempotent payment not creatable, or other with a comment), or a thrown exception.
 */
package uz.uzum.tezkor.courier.balance_refill.data

internal sealed interface BelsaRiaResult {
    data class RefillResponse(val url: String): BelsaRiaResult
    data class RefillError(val reason: RefillErrorReason): BelsaRiaResult {

        sealed interface RefillErrorReason {

            data object TooSmallAmount: RefillErrorReason
            data object TooBigAmount: RefillErrorReason
            data class Other(val comment: String): RefillErrorReason
            data object IdempotencyPaymentCannotBeCreated: RefillErrorReason

        }
    }
    data class Exception(val throwable: Throwable): BelsaRiaResult
}
