/*
 * Holds a polygon as a list of coordinates and parcels it as a count followed by each point, using
 * Coordinate's own write method and creator.
 */
package app.geo

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker

@ClassMarker
data class Polygon(
    val points: List<Coordinate>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many points follow; an empty list writes only 0 and reads
        // back as an empty list.
        dest.writeInt(points.size)
        for (point in points) {
            point.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Polygon> {
        override fun createFromParcel(parcel: Parcel): Polygon {
            val pointCount = parcel.readInt()
            val points = ArrayList<Coordinate>(pointCount)
            repeat(pointCount) {
                points.add(Coordinate.CREATOR.createFromParcel(parcel))
            }
            return Polygon(points)
        }

        override fun newArray(size: Int): Array<Polygon?> {
            return arrayOfNulls(size)
        }
    }
}
