/*
 * States an unconfirmed offer moves through; transitions are gated in ShiftOfferStateKt.
 */
package uz.uzum.tezkor.courier.shift_events.domain

sealed interface ShiftOfferState {
    data object Active : ShiftOfferState
    data object Postponed : ShiftOfferState
    data class WaitingForDecisionConfirmation(val decision: ShiftOfferDecision) : ShiftOfferState
}
