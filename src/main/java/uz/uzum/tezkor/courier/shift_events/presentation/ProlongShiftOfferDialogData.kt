/*
 * Parcelable dialog argument holding the offer id, its expiry, the current and new shift end times
 * as plain Strings, and the prolongation length in minutes.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import android.os.Parcelable
import app.geo.MillisecondsSinceBoot
import app.shift.offer.ShiftOfferId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProlongShiftOfferDialogData(
    val offerId: ShiftOfferId,
    val offerValidUntil: MillisecondsSinceBoot,
    val currentShiftEndTime: String,
    val newShiftEndTime: String,
    val shiftProlongDurationMinutes: Int
) : Parcelable
