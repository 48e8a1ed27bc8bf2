/*
 * Provides a singleton Parcelable that carries no data: it writes one int and always unparcels to
 * the same object.
 */
package uz.uzum.tezkor.courier.common

import android.os.Parcel
import android.os.Parcelable

object EmptyParcelable : BottomSheetParcelable() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<EmptyParcelable> {
        override fun createFromParcel(parcel: Parcel): EmptyParcelable {
            // This read consumes the int written in writeToParcel so later reads from the parcel
            // stay aligned.
            parcel.readInt();
            return EmptyParcelable;
        }

        override fun newArray(size: Int): Array<EmptyParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
