/*
 * Lists the kinds of analytics page. Gson writes them as lowercase names, while parcels store the
 * Kotlin constant name.
 */
package uz.uzum.tezkor.courier.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.annotation.serial.ClassMarker

@ClassMarker
enum class AnalyticsBasePageType : Parcelable {

    @SerializedName("screen")
    SCREEN,

    @SerializedName("overlay")
    OVERLAY,

    @SerializedName("popup")
    POPUP;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class AnalyticsBasePageTypeCreator : Parcelable.Creator<AnalyticsBasePageType> {
        override fun createFromParcel(parcel: Parcel): AnalyticsBasePageType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AnalyticsBasePageType?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsBasePageType> =
            AnalyticsBasePageTypeCreator()
    }
}
