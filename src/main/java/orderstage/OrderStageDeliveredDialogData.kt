/*
 * Wraps one AnalyticsOrderScreenPage in a hand-written Parcelable. writeToParcel stores it as a
 * nested parcelable, and CREATOR reads it back the same way through ParcelCreator.
 */
package orderstage

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import app.analytics2.AnalyticsOrderScreenPage

@ClassMarker
data class OrderStageDeliveredDialogData(
    val orderDetails: AnalyticsOrderScreenPage
) : Parcelable {
    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeParcelable(orderDetails, flags)
    }

    override fun describeContents():Int =0


    class ParcelCreator : Parcelable.Creator<OrderStageDeliveredDialogData> {
        /**
         * Reads with this class's class loader so the nested type can be resolved. The !! throws
         * if a null was written.
         */
        override fun createFromParcel(parcel:Parcel):OrderStageDeliveredDialogData= OrderStageDeliveredDialogData(
            orderDetails = parcel.readParcelable<AnalyticsOrderScreenPage>(
                OrderStageDeliveredDialogData::class.java.classLoader
            )!!
        )

        override fun newArray(size:Int):Array<OrderStageDeliveredDialogData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStageDeliveredDialogData> = ParcelCreator()
    }
}
