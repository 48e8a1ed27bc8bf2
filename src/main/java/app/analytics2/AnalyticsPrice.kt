/*
 * Holds a price as a whole number of currency subunits plus a currency string, and carries it
 * across Parcels. The creator reads back the long and then the string, the same sequence
 * writeToParcel used.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class AnalyticsPrice(
    @SerializedName("subunit_amount") private val subunitAmount: Long,
    @SerializedName("currency") private val currency: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsPrice> = AnalyticsPriceCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(subunitAmount)
        dest.writeString(currency)
    }

    class AnalyticsPriceCreator : Parcelable.Creator<AnalyticsPrice> {
        /**
         * If readString returns null for the currency, the !! throws instead of building a price
         * with no currency.
         */
        override fun createFromParcel(parcel: Parcel): AnalyticsPrice {
            return AnalyticsPrice(
                subunitAmount = parcel.readLong(),
                currency = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnalyticsPrice?> = arrayOfNulls(size)
    }
}
