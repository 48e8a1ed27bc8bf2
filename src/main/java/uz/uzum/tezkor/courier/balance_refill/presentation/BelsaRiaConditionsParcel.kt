/*
 * Wraps BelsaRiaConditions in a BottomSheetParcelable so they can pass through a Parcel. Writing
 * is delegated to the conditions' own Parcelable implementation, and reading goes through
 * BelsaRiaConditions.CREATOR.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditions
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
internal class BelsaRiaConditionsParcel(
    val conditions: BelsaRiaConditions,
) : BottomSheetParcelable() {

    /**
     * No special contents such as file descriptors are declared, so the flags are zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ): Unit = with(conditions) {
        // Only the wrapped conditions are written, so createFromParcel must read them back with
        // BelsaRiaConditions.CREATOR in the same format.
        writeToParcel(dest, flags)
    }

    class BelsaRiaConditionsCreator : Parcelable.Creator<BelsaRiaConditionsParcel> {
        override fun createFromParcel(parcel: Parcel): BelsaRiaConditionsParcel {
            return BelsaRiaConditionsParcel(
                BelsaRiaConditions.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<out BelsaRiaConditionsParcel?> {
            // Returns an all-null array of the requested size, for the framework to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelsaRiaConditionsParcel> = BelsaRiaConditionsCreator()
    }
}
