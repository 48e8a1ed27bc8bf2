package uz.uzum.tezkor.courier.photo_control.upload.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

/** The shift whose photo check the upload screen asks for; null when the flow has no shift. */
@ClassMarker
data class FenteNorScreenUploadScreenData(
    val shiftId: String?,
) : BottomSheetParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shiftId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FenteNorScreenUploadScreenData> = ScreenDataCreator()
    }

    class ScreenDataCreator : Parcelable.Creator<FenteNorScreenUploadScreenData> {
        override fun createFromParcel(parcel: Parcel) = FenteNorScreenUploadScreenData(
            shiftId = parcel.readString(),
        )

        override fun newArray(size: Int): Array<FenteNorScreenUploadScreenData?> = arrayOfNulls(size)
    }
}
