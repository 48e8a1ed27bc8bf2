/*
 * List helpers that change one offer, matched by id, inside an immutable offer list and return a
 * new list. withOfferState builds on mapOfferById and applies a state change only when the
 * transition rule allows it. A rejected change keeps the offer as it was and raises no error, so
 * callers must check the result if they need to know.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftOfferId

/**
 * Every element with a matching id is mapped, so duplicates all change; with no match the result
 * equals the input.
 */
internal fun List<UnconfirmedShiftOffer>.mapOfferById(
    offerId: ShiftOfferId,
    mapper: (UnconfirmedShiftOffer) -> UnconfirmedShiftOffer,
): List<UnconfirmedShiftOffer> =
    map { offer ->
        if (offer.offerId == offerId) {
            mapper(offer)
        } else {
            offer
        }
    }

internal fun List<UnconfirmedShiftOffer>.withOfferState(
    offerId: ShiftOfferId,
    newState: ShiftOfferState,
): List<UnconfirmedShiftOffer> =
    mapOfferById(offerId) { offer ->
        applyState(newState, offer)
    }

private fun applyState(state: ShiftOfferState, offer: UnconfirmedShiftOffer) : UnconfirmedShiftOffer {
    // Example: an offer in WaitingForDecisionConfirmation asked to become Postponed is returned
    // unchanged.
    return if (offer.state.canTransition(state)) offer.copy(state = state) else offer
}

// A postponed offer cannot become active again; an offer awaiting confirmation never changes state.
private fun ShiftOfferState.canTransition(to: ShiftOfferState): Boolean {
    return when (this) {
        ShiftOfferState.Active -> when (to) {
            // Active to Active is allowed and yields a copy with the same state.
            ShiftOfferState.Active, ShiftOfferState.Postponed -> true
            is ShiftOfferState.WaitingForDecisionConfirmation -> true
        }
        ShiftOfferState.Postponed -> when (to) {
            ShiftOfferState.Active -> false
            // Postponed to Postponed is allowed, so repeated postpone calls are accepted.
            ShiftOfferState.Postponed -> true
            is ShiftOfferState.WaitingForDecisionConfirmation -> true
        }
        is ShiftOfferState.WaitingForDecisionConfirmation -> when (to) {
            ShiftOfferState.Active, ShiftOfferState.Postponed, is ShiftOfferState.WaitingForDecisionConfirmation -> false
        }
    }
}
