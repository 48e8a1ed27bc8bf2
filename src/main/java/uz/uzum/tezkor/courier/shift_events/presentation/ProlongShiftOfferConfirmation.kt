/*
 * Parcelable that holds one Int, the prolongation length in minutes.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProlongShiftOfferConfirmation(
    val shiftProlongDurationMinutes: Int
) : Parcelable
