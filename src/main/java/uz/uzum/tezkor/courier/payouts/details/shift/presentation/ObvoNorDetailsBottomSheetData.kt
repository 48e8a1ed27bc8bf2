/*
 * Parcelable wrapper carrying a single shift payout id, whose equality and hash rest on that id
 * alone.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.payout.ShiftPayoutId

@Parcelize
class ObvoNorDetailsBottomSheetData(
    val payoutId: ShiftPayoutId,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObvoNorDetailsBottomSheetData) return false

        if (payoutId != other.payoutId) return false

        return true
    }

    /**
     * This is payoutId.hashCode(), which stays consistent with equals comparing only payoutId.
     */
    override fun hashCode(): Int {
        return payoutId.hashCode()
    }

    override fun toString(): String {
        return "ObvoNorDetailsBottomSheetData(" +
            "payoutId=$payoutId" +
            ")"
    }
}
