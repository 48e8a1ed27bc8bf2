/*
 * Pairs an offer id with its boot-clock expiry time.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftOfferId
import app.geo.MillisecondsSinceBoot

internal data class ShiftOfferToCheckForExpiration(
    val offerId : ShiftOfferId,
    val validUntil : MillisecondsSinceBoot,
)
