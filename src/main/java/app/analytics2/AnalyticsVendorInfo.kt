/*
 * Holds a vendor's name, phone number and geo block for analytics and carries them across Parcels.
 * Both strings are written first and the nested geo last, and the creator reads them back in the
 * same sequence.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class AnalyticsVendorInfo(
    @SerializedName("name") private val name: String,
    @SerializedName("phone_number") private val phoneNumber: String,
    @SerializedName("geo") private val geo: AnalyticsVendorGeo
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsVendorInfo> = AnalyticsVendorInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phoneNumber)
        geo.writeToParcel(dest, flags)
    }

    class AnalyticsVendorInfoCreator : Parcelable.Creator<AnalyticsVendorInfo> {
        /**
         * A null name or phone number read from the parcel makes the !! throw. The geo is then
         * rebuilt from the bytes that follow both strings.
         */
        override fun createFromParcel(parcel: Parcel): AnalyticsVendorInfo {
            return AnalyticsVendorInfo(
                name = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                geo = AnalyticsVendorGeo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AnalyticsVendorInfo?> = arrayOfNulls(size)
    }
}
