/*
 * Carries the support screen's arguments, origin name, hide flag for the FenteNor entry and target
 * destination, across a Parcel. writeToParcel and CREATOR must stay in step: fields are written
 * and read in the same order, string, int, parcelable.
 */
package uz.uzum.tezkor.courier.support.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
internal class SupportScreenArgs(
    val originScreenName: String,
    val shouldHideLaunchFenteNor: Boolean,
    val destination: SupportDestination,
) : BottomSheetParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originScreenName)
        // Parcel has no boolean writer here, so the flag goes out as 1 or 0 and comes back as true
        // for any non-zero int.
        dest.writeInt(if (shouldHideLaunchFenteNor) 1 else 0)
        dest.writeParcelable(destination, flags)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SupportScreenArgs> =
            object : Parcelable.Creator<SupportScreenArgs> {
                // The !! checks throw if the parcel yields a null name or destination.
                override fun createFromParcel(source: Parcel) =
                    SupportScreenArgs(
                        originScreenName = source.readString()!!,
                        shouldHideLaunchFenteNor = source.readInt() != 0,
                        destination = source.readParcelable(SupportScreenArgs::class.java.classLoader)!!,
                    )

                override fun newArray(size: Int): Array<SupportScreenArgs?> = arrayOfNulls(size)
            }
    }
}
