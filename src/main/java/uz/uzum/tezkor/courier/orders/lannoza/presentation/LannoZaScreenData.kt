/*
 * Carries the single launch flag for the shift bottom sheet and parcels it by hand as one int.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
data class LannoZaScreenData(
    val shouldActivateShiftOnLaunch: Boolean
) : BottomSheetParcelable() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is written as 1 or 0; createFromParcel must read the same single int back,
        // and any nonzero value becomes true.
        parcel.writeInt(if (shouldActivateShiftOnLaunch) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LannoZaScreenData> {
        override fun createFromParcel(parcel: Parcel) =
            LannoZaScreenData(
                shouldActivateShiftOnLaunch = parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<LannoZaScreenData>(size)
    }


}
