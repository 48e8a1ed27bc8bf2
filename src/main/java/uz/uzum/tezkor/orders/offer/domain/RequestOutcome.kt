/*
 * The outcome of one polling request: either a timeout or a success with its duration.
 */
package uz.uzum.tezkor.orders.offer.domain

sealed interface RequestOutcome {
    data object TimedOutRequest : RequestOutcome
    data class SuccessfulRequest(val duration: Long) : RequestOutcome
}
