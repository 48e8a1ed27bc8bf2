/*
 * Parcelable analytics snapshot of an order: its ids, the client and vendor prices, and a count of
 * positions. It is sent as JSON under the Gson names and written to a parcel in a fixed field
 * order.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class AnalyticsOrder(
    @SerializedName("id") private val id: String,
    @SerializedName("display_id") private val displayId: String,
    @SerializedName("price_client") private val priceClient: AnalyticsPrice,
    @SerializedName("price_vendor") private val priceVendor: AnalyticsPrice,
    @SerializedName("positions") private val positions: Long,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsOrder> = object : Parcelable.Creator<AnalyticsOrder> {
            // Both prices are read inline with AnalyticsPrice.CREATOR, client first and then
            // vendor, as writeToParcel writes them. Reversing the order on either side would swap
            // the two prices without any error. A null id fails at the !!.
            override fun createFromParcel(parcel: Parcel) = AnalyticsOrder(
                id = parcel.readString()!!,
                displayId = parcel.readString()!!,
                priceClient = AnalyticsPrice.CREATOR.createFromParcel(parcel),
                priceVendor = AnalyticsPrice.CREATOR.createFromParcel(parcel),
                positions = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<AnalyticsOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayId)
        priceClient.writeToParcel(dest, flags)
        priceVendor.writeToParcel(dest, flags)
        // positions is written last, so it is read last, after both prices have taken their bytes.
        dest.writeLong(positions)
    }
}
