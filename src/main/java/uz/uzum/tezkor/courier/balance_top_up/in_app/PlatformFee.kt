/*
 * Holds the top-up currency, an optional fee amount and its display string, and makes them
 * Parcelable by hand.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

import android.os.Parcel
import android.os.Parcelable
import money.currency.Currency2

/**
 * Built from the refill conditions the backend sends, or empty() before they arrive.
 */
class PlatformFee internal constructor(
    val currency: Currency2,
    val platformFee: Double?,
    val platformFeeDisplayString: String,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in the order currency, a presence flag (1 or 0), the fee only when
     * present, then the display string. For example, a null fee writes 0 and no double.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currency, flags)
        platformFee?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(platformFeeDisplayString)
    }

    class PlatformFeeCreator : Parcelable.Creator<PlatformFee> {
        /**
         * Reads back in the same order as writeToParcel. A flag of 0 yields a null fee and moves
         * straight on to the string.
         */
        override fun createFromParcel(parcel: Parcel) =
            PlatformFee(
                currency = parcel.readParcelable<Currency2>(PlatformFee::class.java.classLoader)!!,
                platformFee = if (parcel.readInt() == 0) null
                else parcel.readDouble(),
                platformFeeDisplayString = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<PlatformFee>(size)
    }

    companion object {

        private val EMPTY = PlatformFee(
            currency = Currency2(""),
            platformFee = null,
            platformFeeDisplayString = "",
        )

        /**
         * Returns one shared instance rather than a new object on each call.
         */
        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<PlatformFee> = PlatformFeeCreator()
    }
}
