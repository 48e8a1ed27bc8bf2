/*
 * Parcelable analytics payloads for a client and the client's address, with Gson names for the
 * JSON form. AnalyticsClientInfo writes its name and phone, then hands the same parcel to its
 * nested address, which writes its coordinate and then its strings. Each CREATOR reads the fields
 * back in exactly the order writeToParcel wrote them. Nested objects are therefore read inline, at
 * the parcel's current position, and not as separate parcelables.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class AnalyticsClientInfo(
    @SerializedName("name") private val name: String,
    @SerializedName("phone_number") private val phone: String,
    @SerializedName("address") private val address: AnalyticsClientAddress,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsClientInfo> = object : Parcelable.Creator<AnalyticsClientInfo> {
            // Reads name and phone in write order. A null string fails at the !! with a
            // NullPointerException, because both fields are non-null. The address is then read
            // from the same parcel position.
            override fun createFromParcel(parcel: Parcel) = AnalyticsClientInfo(
                name = parcel.readString()!!,
                phone = parcel.readString()!!,
                address = AnalyticsClientAddress.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<AnalyticsClientInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the address inline, with no type marker or null flag, which is why createFromParcel
     * calls AnalyticsClientAddress.CREATOR directly instead of readParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phone)
        address.writeToParcel(dest, flags)
    }
}

@ClassMarker
data class AnalyticsClientAddress(
    @SerializedName("coordinate") private val coordinate: AnalyticsCoordinate,
    @SerializedName("full_address") private val address: String,
    @SerializedName("entrance") private val entrance: String?,
    @SerializedName("floor") private val floor: String?,
    @SerializedName("apartment") private val apartment: String?,
    @SerializedName("address_comment") private val addressComment: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsClientAddress> = object : Parcelable.Creator<AnalyticsClientAddress> {
            // Only the full address is required. The four optional strings keep null through the
            // round trip, because writeString records a null and readString returns it.
            override fun createFromParcel(parcel: Parcel) = AnalyticsClientAddress(
                coordinate = AnalyticsCoordinate.CREATOR.createFromParcel(parcel),
                address = parcel.readString()!!,
                entrance = parcel.readString(),
                floor = parcel.readString(),
                apartment = parcel.readString(),
                addressComment = parcel.readString(),
            )

            override fun newArray(size: Int): Array<AnalyticsClientAddress?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order (coordinate, address, entrance, floor, apartment, comment) must match
     * createFromParcel. If two strings were swapped on one side, their values would swap on read
     * without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        coordinate.writeToParcel(dest, flags)
        dest.writeString(address)
        dest.writeString(entrance)
        dest.writeString(floor)
        dest.writeString(apartment)
        dest.writeString(addressComment)
    }
}
