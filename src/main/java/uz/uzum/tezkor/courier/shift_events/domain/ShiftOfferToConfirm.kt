/*
 * Pairs an offer id with the decision to confirm.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftOfferId

data class ShiftOfferToConfirm(
    val id: ShiftOfferId,
    val decision: ShiftOfferDecision
)
