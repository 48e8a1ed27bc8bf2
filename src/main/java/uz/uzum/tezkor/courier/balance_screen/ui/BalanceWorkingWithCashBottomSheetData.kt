/*
 * Carries the two arguments of the working-with-cash bottom sheet, the info text and whether the
 * refill button is shown, across a Bundle using a hand-written Parcelable. The writer and the
 * reader must keep the same field order, string first and then the flag as an int.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import app.annotation.serial.ClassMarker

@ClassMarker
data class BalanceWorkingWithCashBottomSheetData(
    val cashInfo: String,
    val isRefillBalanceButtonVisible: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cashInfo)
        // The Boolean is stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (isRefillBalanceButtonVisible) 1 else 0)
    }

    companion object {
        @NonNull
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceWorkingWithCashBottomSheetData> =
            object : Parcelable.Creator<BalanceWorkingWithCashBottomSheetData> {
                override fun createFromParcel(parcel: Parcel): BalanceWorkingWithCashBottomSheetData {
                    return BalanceWorkingWithCashBottomSheetData(
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BalanceWorkingWithCashBottomSheetData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
