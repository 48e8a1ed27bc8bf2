/*
 * Describes one ordered item line (quantity, title, optional options text and price text) and
 * flattens it into a Parcel field by field.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import android.os.Parcel
import android.os.Parcelable

data class OrderPositionAtCustomer(
    val quantity: Int,
    val title: String,
    val options: String?,
    val itemPrice: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel reads are positional, so this order must match createFromParcel exactly; reordering
     * either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantity)
        dest.writeString(title)
        dest.writeString(options)
        dest.writeString(itemPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPositionAtCustomer> = object : Parcelable.Creator<OrderPositionAtCustomer> {
            // options is the only field allowed to come back null; a null title or itemPrice
            // throws here.
            override fun createFromParcel(parcel: Parcel) = OrderPositionAtCustomer(
                quantity = parcel.readInt(),
                title = parcel.readString()!!,
                options = parcel.readString(),
                itemPrice = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderPositionAtCustomer>(size)
        }
    }
}
