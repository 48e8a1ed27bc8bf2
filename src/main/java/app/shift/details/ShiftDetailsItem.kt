/*
 * Parcelable data for one details row, written and read by hand. writeToParcel writes id, title,
 * description and hint in that order. ShiftDetailsCreator must read them back in the same order.
 * The first three strings are asserted non-null on read; only hint may be null.
 */
package app.shift.details

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker

@ClassMarker
data class ShiftDetailsItem(
    val id: String,
    val title: String,
    val description: String,
    val hint: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(hint)
    }

    companion object ShiftDetailsFactory {

        @JvmField
        val CREATOR: Parcelable.Creator<ShiftDetailsItem> = ShiftDetailsCreator()

        fun create(title: String, description: String, hint: String? = null): ShiftDetailsItem {
            // The title serves as the id as well.
            return ShiftDetailsItem(title, title, description, hint)
        }
    }

    class ShiftDetailsCreator : Parcelable.Creator<ShiftDetailsItem> {

        override fun createFromParcel(parcel: Parcel): ShiftDetailsItem {
            // If the first three strings are null, the !! asserts throw a NullPointerException.
            return ShiftDetailsItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShiftDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
