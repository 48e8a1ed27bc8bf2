/*
 * Holds the analytics snapshot of an order screen and carries it across Android Parcels.
 * writeToParcel flattens the fields in a fixed sequence, and the nested creator reads them back in
 * that same sequence to rebuild the object. Nested orders, vendor info and client info are written
 * inline by calling their own writeToParcel. They are read back through each type's CREATOR, so
 * any change to one side needs the matching change on the other.
 */
package app.analytics2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage

@ClassMarker
data class AnalyticsOrderScreenPage(
    @SerializedName("base_page") private val basePage: AnalyticsBasePage,
    @SerializedName("next_step") private val nextStep: String?,
    @SerializedName("orders") private val orders: List<AnalyticsOrder>,
    @SerializedName("vendor_info") private val vendorInfo: AnalyticsVendorInfo,
    @SerializedName("client_info") private val clientInfo: AnalyticsClientInfo,
    @SerializedName("active_orders_count") val activeOrdersCount: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsOrderScreenPage> = AnalyticsOrderScreenPageCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also stores the object's class name, so the reader must use
        // readParcelable with a class loader rather than a CREATOR call.
        dest.writeParcelable(basePage, flags)
        dest.writeString(nextStep)
        // A count prefix lets the reader size the list. For example, two orders write 2 and then
        // each order's fields back to back, and the reader builds List(2) from them.
        dest.writeInt(orders.size)
        for (order in orders) {
            order.writeToParcel(dest, flags)
        }
        vendorInfo.writeToParcel(dest, flags)
        clientInfo.writeToParcel(dest, flags)
        // Presence flag, then the value if present
        if (activeOrdersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A count of 3 writes the ints 1 then 3; a null count writes only 0.
            dest.writeInt(activeOrdersCount)
        }
    }

    class AnalyticsOrderScreenPageCreator :
        Parcelable.Creator<AnalyticsOrderScreenPage> {
        override fun createFromParcel(parcel: Parcel): AnalyticsOrderScreenPage {
            // Reads must follow the write sequence exactly. The !! on basePage throws if
            // readParcelable returns null.
            return AnalyticsOrderScreenPage(
                basePage = parcel.readParcelable(AnalyticsOrderScreenPage::class.java.classLoader)!!,
                nextStep = parcel.readString(),
                orders = List(parcel.readInt()) { AnalyticsOrder.CREATOR.createFromParcel(parcel) },
                vendorInfo = AnalyticsVendorInfo.CREATOR.createFromParcel(parcel),
                clientInfo = AnalyticsClientInfo.CREATOR.createFromParcel(parcel),
                activeOrdersCount = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AnalyticsOrderScreenPage?> = arrayOfNulls(size)
    }
}
