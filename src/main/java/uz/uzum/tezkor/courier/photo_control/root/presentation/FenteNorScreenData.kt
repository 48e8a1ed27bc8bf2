/*
 * Carries the optional shift id into the photo-control screen as a Parcelable, written and read as
 * one nullable string.
 */
package uz.uzum.tezkor.courier.photo_control.root.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
data class FenteNorScreenData(
    val shiftId: String?,
) : BottomSheetParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shiftId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FenteNorScreenData> = ScreenDataCreator()
    }

    class ScreenDataCreator : Parcelable.Creator<FenteNorScreenData> {
        /**
         * Reads fields in the order writeToParcel wrote them, so adding a field means changing
         * both sides together.
         */
        override fun createFromParcel(parcel: Parcel) = FenteNorScreenData(
            shiftId = parcel.readString(),
        )

        override fun newArray(size: Int): Array<FenteNorScreenData?> = arrayOfNulls(size)
    }
}
