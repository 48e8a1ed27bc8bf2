/*
 * Parcelable latitude and longitude pair for analytics payloads. It is built directly or from an
 * app Coordinate, and written as two doubles that the CREATOR reads back in the same order.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import app.geo.Coordinate
import com.google.gson.annotations.SerializedName

@ClassMarker
data class AnalyticsCoordinate(
    @SerializedName("latitude") private val latitude: Double,
    @SerializedName("longitude") private val longitude: Double,
) : Parcelable {

    constructor(coordinate: Coordinate) : this(coordinate.latitude, coordinate.longitude)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsCoordinate> = object : Parcelable.Creator<AnalyticsCoordinate> {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude
            // and the second longitude, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = AnalyticsCoordinate(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<AnalyticsCoordinate?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
