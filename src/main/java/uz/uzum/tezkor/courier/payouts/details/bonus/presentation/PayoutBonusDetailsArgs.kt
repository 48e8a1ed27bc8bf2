/*
 * Carries a bonus payout id as a hand-written Parcelable. writeToParcel writes the single string,
 * and CREATOR reads it back in the same order. Any field added later must be written and read at
 * matching positions in both methods.
 */
package uz.uzum.tezkor.courier.payouts.details.bonus.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker

@ClassMarker
class PayoutBonusDetailsArgs(
    val bonusPayoutId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bonusPayoutId)
    }

    companion object {

        @JvmField
        val CREATOR = PayoutBonusDetailsArgsCreator()
    }

    class PayoutBonusDetailsArgsCreator : Parcelable.Creator<PayoutBonusDetailsArgs> {
        override fun createFromParcel(parcel: Parcel): PayoutBonusDetailsArgs {
            return PayoutBonusDetailsArgs(
                bonusPayoutId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PayoutBonusDetailsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
