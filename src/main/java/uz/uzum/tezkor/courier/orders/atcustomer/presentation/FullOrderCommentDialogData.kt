/*
 * Carries one comment string through a Parcel, writing it as a single string and reading it back
 * from the same slot.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import android.os.Parcel
import android.os.Parcelable

data class FullOrderCommentDialogData(
    val comment: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullOrderCommentDialogData> = object : Parcelable.Creator<FullOrderCommentDialogData> {
            // The assertion throws if a null string comes back, which writeToParcel cannot produce
            // since comment is non-null.
            override fun createFromParcel(parcel: Parcel) = FullOrderCommentDialogData(
                comment = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<FullOrderCommentDialogData>(size)
        }
    }
}
