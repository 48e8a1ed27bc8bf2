/*
 * Defines a closed set of commands on shift offers, so a when over them can be exhaustive without
 * an else branch; three of them target an existing offer by its ShiftOfferId.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftOfferId

/**
 * Module-internal: the interactor creates and matches these actions.
 */
internal sealed interface ShiftOfferAction {
    data class AddShiftOffer(val offer: UnconfirmedShiftOffer) : ShiftOfferAction

    data class SetShiftOfferDecision(
        val shiftOfferId: ShiftOfferId,
        val decision: ShiftOfferDecision
    ) : ShiftOfferAction

    /**
     * Takes no id, so it names no single offer.
     */
    data object ClearAllShiftOffers : ShiftOfferAction

    data class RemoveShiftOffer(val shiftOfferId: ShiftOfferId) : ShiftOfferAction

    data class PostponeShiftOffer(val shiftOfferId: ShiftOfferId) : ShiftOfferAction
}
