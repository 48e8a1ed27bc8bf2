/*
 * Carries the bottom sheet's action id, address and coordinate, and makes them parcelable by hand.
 * writeToParcel and ScreenDataCreator must stay in step, because the fields are read back in the
 * order they were written: long, string, then parcelable.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import app.geo.Coordinate
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
data class ReturnToStartPointScreenData(
    val courierActionId: Long,
    val address: String,
    val coordinate: Coordinate,
) : BottomSheetParcelable() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(courierActionId)
        dest.writeString(address)
        dest.writeParcelable(coordinate, flags)
    }

    class ScreenDataCreator: Parcelable.Creator<ReturnToStartPointScreenData> {
        /**
         * Each !! throws NullPointerException if the parcel gives back a null address or
         * coordinate.
         */
        override fun createFromParcel(parcel: Parcel): ReturnToStartPointScreenData {
            return ReturnToStartPointScreenData(
                courierActionId = parcel.readLong(),
                address = parcel.readString()!!,
                coordinate = parcel.readParcelable(
                    ReturnToStartPointScreenData::class.java.classLoader
                )!!,
            )
        }

        override fun newArray(size: Int): Array<out ReturnToStartPointScreenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnToStartPointScreenData> = ScreenDataCreator()
    }
}
