/*
 * Holds the data for the on-the-way-to-customer order stage and flattens it into an Android
 * Parcel, so it can be handed to a bottom sheet and rebuilt on the other side. writeToParcel
 * writes each field in a fixed sequence, and the CREATOR companion reads them back in that same
 * sequence, so the two must always be changed together. The nested address detail class and both
 * enums carry their own Parcelable code. The outer methods call that code inline rather than
 * through writeParcelable. Enums travel as their constant names.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.AnalyticsOrderScreenPage
import app.annotation.serial.ClassMarker
import app.geo.Coordinate
import app.geo.MillisecondsSinceBoot
import uz.uzum.tezkor.courier.common.BottomSheetParcelable
import uz.uzum.tezkor.courier.orders.client_details.AddressDetailsUI

@ClassMarker
data class OrderStageOnWayToCustomerScreenData(
    val analyticsScreenPage: AnalyticsOrderScreenPage,
    val orderId: String,
    val nextOrderStage: String,
    val orderNumber: String,
    val customerFullAddress: String,
    val orderComment: String?,
    val addressDetails: List<AddressDetails>,
    val countTimeDownTill: MillisecondsSinceBoot,
    val customerPhoneNumber: String,
    val customerCoordinate: Coordinate,
    val customerName: String,
    val orderPaymentType: OrderPaymentType,
    val lateMinutesWhenToApplyFine: Int? = null,
) : BottomSheetParcelable() {

    @ClassMarker
    enum class OrderPaymentType : Parcelable {
        CASH, NOT_CASH;

        companion object CREATOR : Parcelable.Creator<OrderPaymentType> {
            /**
             * Reads back the name written by writeToParcel; valueOf throws
             * IllegalArgumentException when the string matches no constant, so renaming a constant
             * changes what can be read.
             */
            override fun createFromParcel(parcel: Parcel): OrderPaymentType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out OrderPaymentType?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    @ClassMarker
    data class AddressDetails(
        val labelId: Int,
        val value: String,
        val type: AddressDetailType,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddressDetails> = object : Parcelable.Creator<AddressDetails> {
                // Reads fields in exactly the order writeToParcel writes them: label id int, value
                // string, then the type's name string.
                override fun createFromParcel(parcel: Parcel): AddressDetails = AddressDetails(
                    labelId = parcel.readInt(),
                    value = parcel.readString()!!,
                    type = AddressDetailType.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<out AddressDetails?>? = arrayOfNulls(size)
            }

            /**
             * Maps to the UI model, keeping only label id and value; the detail type is not
             * carried over.
             */
            fun toClientDetails(addressDetails: AddressDetails) = AddressDetailsUI(
                labelId = addressDetails.labelId,
                value = addressDetails.value,
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(labelId)
            dest.writeString(value)
            type.writeToParcel(dest, flags)
        }
    }

    @ClassMarker
    enum class AddressDetailType : Parcelable {
        ENTRANCE, FLOOR, APARTMENT, DOOR_CODE;

        companion object CREATOR : Parcelable.Creator<AddressDetailType> {
            override fun createFromParcel(parcel: Parcel): AddressDetailType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out AddressDetailType?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderStageOnWayToCustomerScreenData> {
        /**
         * Each read mirrors one write in writeToParcel, in the same position; non-null string
         * fields are asserted with !!, and only orderComment may come back null.
         */
        override fun createFromParcel(parcel: Parcel): OrderStageOnWayToCustomerScreenData = OrderStageOnWayToCustomerScreenData(
            analyticsScreenPage = parcel.readParcelable(OrderStageOnWayToCustomerScreenData::class.java.classLoader)!!,
            orderId = parcel.readString()!!,
            nextOrderStage = parcel.readString()!!,
            orderNumber = parcel.readString()!!,
            customerFullAddress = parcel.readString()!!,
            orderComment = parcel.readString(),
            addressDetails = buildList {
                // The count written first says how many AddressDetails follow; a count of 0 gives
                // an empty list, and a count of 2 reads two int, string, type-name triples.
                repeat(times = parcel.readInt()) {
                    this += AddressDetails.CREATOR.createFromParcel(parcel)
                }
            },
            countTimeDownTill = parcel.readParcelable<MillisecondsSinceBoot>(OrderStageOnWayToCustomerScreenData::class.java.classLoader)!!,
            customerPhoneNumber = parcel.readString()!!,
            customerCoordinate = parcel.readParcelable(OrderStageOnWayToCustomerScreenData::class.java.classLoader)!!,
            customerName = parcel.readString()!!,
            orderPaymentType = OrderPaymentType.createFromParcel(parcel),
            lateMinutesWhenToApplyFine = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<out OrderStageOnWayToCustomerScreenData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcelable-typed fields go through writeParcelable, and createFromParcel reads them back
        // using this class's class loader.
        dest.writeParcelable(analyticsScreenPage, flags)
        dest.writeString(orderId)
        dest.writeString(nextOrderStage)
        dest.writeString(orderNumber)
        dest.writeString(customerFullAddress)
        dest.writeString(orderComment)
        dest.writeInt(addressDetails.count())
        addressDetails.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(countTimeDownTill, flags)
        dest.writeString(customerPhoneNumber)
        dest.writeParcelable(customerCoordinate, flags)
        dest.writeString(customerName)
        // Written inline as the enum's name, matching OrderPaymentType.createFromParcel on the
        // read side rather than readParcelable.
        orderPaymentType.writeToParcel(dest, flags)
        // The nullable Int is encoded as a presence flag followed by the value: null writes only
        // 0, while 15 writes 1 and then 15, and the reader checks the flag before reading a second
        // int.
        dest.writeInt(if (lateMinutesWhenToApplyFine == null) 0 else 1)
        if (lateMinutesWhenToApplyFine != null) {
            dest.writeInt(lateMinutesWhenToApplyFine)
        }
    }

    /**
     * Returns 0, flagging no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
