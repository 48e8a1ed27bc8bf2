/*
 * Holds a latitude/longitude pair and moves it through Android Parcels as two doubles; the
 * companion is the creator, which Polygon also calls for each point.
 */
package app.geo

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker

@ClassMarker
data class Coordinate(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            // Arguments are evaluated left to right, so the reads come back in the same order as
            // the writes.
            return Coordinate(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
