/*
 * Holds a vendor's coordinate and full address for analytics and carries them across Parcels. The
 * coordinate is written inline before the address string, and the creator reads both back in that
 * sequence.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class AnalyticsVendorGeo(
    @SerializedName("coordinate") private val coordinate: AnalyticsCoordinate,
    @SerializedName("full_address") private val fullAddress: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsVendorGeo> = AnalyticsVendorGeoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No class header is written here, so the reader must call AnalyticsCoordinate.CREATOR
        // directly. That call must consume exactly the bytes written, or the address read that
        // follows will be misaligned.
        coordinate.writeToParcel(dest, flags)
        dest.writeString(fullAddress)
    }

    class AnalyticsVendorGeoCreator : Parcelable.Creator<AnalyticsVendorGeo> {
        override fun createFromParcel(parcel: Parcel): AnalyticsVendorGeo {
            return AnalyticsVendorGeo(
                coordinate = AnalyticsCoordinate.CREATOR.createFromParcel(parcel),
                fullAddress = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnalyticsVendorGeo?> = arrayOfNulls(size)
    }
}
