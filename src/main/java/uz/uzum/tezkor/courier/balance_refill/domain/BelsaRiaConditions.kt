/*
 * Refill conditions (currency, optional fee multiplier and fee text) made Parcelable by hand.
 * writeToParcel and the creator must keep the same order: currency, then a 0/1 presence flag with
 * the double after it, then the string.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import money.currency.Currency2

@ClassMarker
internal data class BelsaRiaConditions(
    val currency: Currency2,
    val platformFeeRelativeToAmount: Double?,
    val platformFeeDisplayString: String,
) : Parcelable {

    companion object {

        /**
         * JvmField makes CREATOR a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BelsaRiaConditions> =
            BelsaRiaConditionsCreator()

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currency, flags)
        // A null fee writes only the flag 0, so reading must skip readDouble when the flag is 0.
        if(platformFeeRelativeToAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(platformFeeRelativeToAmount)
        }
        dest.writeString(platformFeeDisplayString)
    }

    class BelsaRiaConditionsCreator : Parcelable.Creator<BelsaRiaConditions> {
        override fun createFromParcel(parcel: Parcel): BelsaRiaConditions {
            // The non-null assertions throw if the parcel holds a null currency or string.
            return BelsaRiaConditions(
                currency = parcel.readParcelable<Currency2>(
                    BelsaRiaConditions::class.java.classLoader
                )!!,
                platformFeeRelativeToAmount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                platformFeeDisplayString = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BelsaRiaConditions?> {
            return arrayOfNulls(size)
        }
    }
}
