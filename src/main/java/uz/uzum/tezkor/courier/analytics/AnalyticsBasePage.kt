/*
 * Holds one page type as a Gson-serialized, Parcelable record. Parceling is handed to
 * AnalyticsBasePageType, so this class writes nothing of its own and its creator reads back
 * exactly what the enum wrote.
 */
package uz.uzum.tezkor.courier.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.annotation.serial.ClassMarker

@ClassMarker
data class AnalyticsBasePage(
    @SerializedName(
        value = "page_type",
    )
    val pageType: AnalyticsBasePageType,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        pageType.writeToParcel(dest, flags)
    }

    class AnalyticsBasePageCreator : Parcelable.Creator<AnalyticsBasePage> {
        override fun createFromParcel(parcel: Parcel): AnalyticsBasePage =
            AnalyticsBasePage(AnalyticsBasePageType.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<AnalyticsBasePage?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsBasePage> =
            AnalyticsBasePageCreator()
    }
}
