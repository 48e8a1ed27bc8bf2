/*
 * Parcelable screen argument that pairs a shift offer id with offerValidUntil, a
 * MillisecondsSinceBoot value. @Parcelize generates the parcel code.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import android.os.Parcelable
import app.geo.MillisecondsSinceBoot
import app.shift.offer.ShiftOfferId
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishShiftOfferDialogScreenData(
    val offerId: ShiftOfferId,
    val offerValidUntil: MillisecondsSinceBoot
) : Parcelable
