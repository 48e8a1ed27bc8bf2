/*
 * Carries the phone number into the OTP screen in display and raw form as a Parcelable. It writes
 * and reads the two strings in one fixed order.
 */
package uz.uzum.tezkor.otp.presentation

import android.os.Parcel
import android.os.Parcelable

data class OTPScreenModel(
    val formattedPhone: String,
    val unformattedPhone: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OTPScreenModel> =
            object : Parcelable.Creator<OTPScreenModel> {
                // Reads the strings in the order writeToParcel writes them; if either order
                // changed, the two numbers would come back swapped.
                override fun createFromParcel(source: Parcel): OTPScreenModel = OTPScreenModel(
                    formattedPhone = source.readString()!!,
                    unformattedPhone = source.readString()!!,
                )

                override fun newArray(size: Int): Array<out OTPScreenModel?> = arrayOfNulls(size)
            }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedPhone)
        dest.writeString(unformattedPhone)
    }

}
