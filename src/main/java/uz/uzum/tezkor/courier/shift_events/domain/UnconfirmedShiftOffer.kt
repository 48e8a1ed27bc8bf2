/*
 * Holds one offer's id, boot-clock expiry, current state and payload; changes are made by copy.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftOfferId
import app.geo.MillisecondsSinceBoot

data class UnconfirmedShiftOffer(
    val offerId : ShiftOfferId,
    val validUntil : MillisecondsSinceBoot,
    val state : ShiftOfferState,
    val offerData: ShiftOfferData
)
