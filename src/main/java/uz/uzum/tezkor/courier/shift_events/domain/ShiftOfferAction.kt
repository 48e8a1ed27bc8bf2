package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftOfferId

/**
 * File-private, so only code in this file can create or match these actions.
 */
private sealed interface ShiftOfferAction {
    data class Add(val offer: UnconfirmedShiftOffer) : ShiftOfferAction

    data class SetDecision(
        val shiftOfferId: ShiftOfferId,
        val decision: ShiftOfferDecision
    ) : ShiftOfferAction

    data object ClearAllOffers : ShiftOfferAction

    data class Remove(val shiftOfferId: ShiftOfferId) : ShiftOfferAction

    data class Postpone(val shiftOfferId: ShiftOfferId) : ShiftOfferAction
}
