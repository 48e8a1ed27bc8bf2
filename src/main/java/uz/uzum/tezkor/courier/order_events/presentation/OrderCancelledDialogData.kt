/*
 * Carries the data for an order-cancelled dialog through a Parcel. The outer writeToParcel writes
 * the three strings in order, then writes each optional enum behind an int presence flag. The
 * nested enums write themselves by constant name. The outer CREATOR reads the fields back in the
 * same order and hands each enum to that enum's own CREATOR. Writing and reading must keep one
 * field order, because Parcel values carry no keys.
 */
package uz.uzum.tezkor.courier.order_events.presentation

import android.os.Parcel
import android.os.Parcelable
import annotations.Unobfuscatable

@Unobfuscatable
class OrderCancelledDialogData(
    val eventId: String,
    val orderDisplayId: String,
    val vendorTitle: String,
    val paymentOrFine: PaymentOrFine?,
    val nextActions: NextActions?
) : Parcelable {

    @Unobfuscatable
    enum class PaymentOrFine : Parcelable {
        /**
         * Constants are parceled by name, so valueOf in createFromParcel throws
         * IllegalArgumentException for any name that is not one of these constants.
         */
        WILL_PAY_FOR_VENDOR_ONLY, WILL_PAY_FOR_VENDOR_AND_CUSTOMER, FINE_FOR_CANCELLATION_BY_COURIER;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentOrFine> {
                override fun createFromParcel(parcel: Parcel): PaymentOrFine {
                    // The `!!` throws if the parcel holds a null string at this position.
                    return PaymentOrFine.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PaymentOrFine?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    @Unobfuscatable
    enum class NextActions : Parcelable {
        CAN_KEEP_ORDER, NEED_TO_DISPOSE_ORDER;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NextActions> {
                override fun createFromParcel(parcel: Parcel): NextActions {
                    return NextActions.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<NextActions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(orderDisplayId)
        dest.writeString(vendorTitle)
        // Optional values are preceded by a presence flag
        if (paymentOrFine == null) {
            // For example, paymentOrFine null with nextActions CAN_KEEP_ORDER writes 0, then 1,
            // then the string "CAN_KEEP_ORDER".
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentOrFine.writeToParcel(dest, flags)
        }
        if (nextActions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nextActions.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCancelledDialogData> {
            // Each readInt consumes a presence flag before its optional enum, matching the write
            // order above. A misaligned parcel would feed a flag or string into the wrong field.
            override fun createFromParcel(parcel: Parcel): OrderCancelledDialogData {
                return OrderCancelledDialogData(
                    eventId = parcel.readString()!!,
                    orderDisplayId = parcel.readString()!!,
                    vendorTitle = parcel.readString()!!,
                    paymentOrFine = if (parcel.readInt() == 0) null else PaymentOrFine.CREATOR.createFromParcel(parcel),
                    nextActions = if (parcel.readInt() == 0) null else NextActions.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrderCancelledDialogData?> = arrayOfNulls(size)
        }
    }
}
