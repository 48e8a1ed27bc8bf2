/*
 * Holds a message sheet's title, message, optional button labels and callback tag, and parcels
 * them by hand. writeToParcel and createFromParcel must use the same field order, or values land
 * in the wrong fields.
 */
package uz.uzum.tezkor.courier.common

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class MessageBottomSheetData(
    val title: String,
    val message: CharSequence,
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?,
    val callbackTag: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            // TextUtils keeps the CharSequence's spans, which writing it as a plain string would
            // lose.
            TextUtils.writeToParcel(message, this, flags)
            writeString(primaryButtonLabel)
            writeString(secondaryButtonLabel)
            writeString(callbackTag)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): MessageBottomSheetData {
            // Reads fields in write order; the title is cast to non-null because it is always
            // written from a non-null String.
            return MessageBottomSheetData(
                parcel.readString() as String,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
