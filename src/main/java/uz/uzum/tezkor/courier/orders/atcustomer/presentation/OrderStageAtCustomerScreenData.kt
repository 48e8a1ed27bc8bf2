/*
 * Bundles what the at-customer order stage shows into one parcelable value: customer, address,
 * order totals, payment and item lines. Nested payment, payment-type and address-detail types
 * serialize themselves. writeToParcel and createFromParcel walk the same fields in the same order.
 * A nested value written through writeParcelable records its class so readParcelable can find its
 * creator; one written by calling its own writeToParcel has no header, so the reader must call
 * that type's CREATOR explicitly. Lists of custom types are framed by a count followed by that
 * many entries.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import app.analytics2.AnalyticsOrderScreenPage
import android.os.Parcel
import android.os.Parcelable
import uz.uzum.tezkor.courier.common.BottomSheetParcelable
import uz.uzum.tezkor.courier.orders.client_details.AddressDetailsUI

data class OrderStageAtCustomerScreenData(
    val analyticsScreenPage: AnalyticsOrderScreenPage,
    val orderId: String,
    val nextOrderStage: String,
    val customerName: String,
    val customerFullAddress: String,
    val customerAddressComment: String?,
    val customerAddressDetailsParts: List<String>,
    val customerPhoneNumber: String,
    val orderNumber: String,
    val vendorName: String,
    val orderPrice: String,
    val orderItemCount: String,
    val orderTotalPrice: String?,
    val paymentData: PaymentData,
    val orderPaymentType: OrderPaymentType,
    val customerAddressDetails: List<AddressDetails>,
    val orderPositionAtCustomers: List<OrderPositionAtCustomer>,
) : BottomSheetParcelable() {
    override fun describeContents() = 0

    /**
     * Each write below has a matching read at the same position in createFromParcel; the sequence
     * is the wire format.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(analyticsScreenPage, flags)
        dest.writeString(orderId)
        dest.writeString(nextOrderStage)
        dest.writeString(customerName)
        dest.writeString(customerFullAddress)
        dest.writeString(customerAddressComment)
        dest.writeStringList(customerAddressDetailsParts)
        dest.writeString(customerPhoneNumber)
        dest.writeString(orderNumber)
        dest.writeString(vendorName)
        dest.writeString(orderPrice)
        dest.writeString(orderItemCount)
        dest.writeString(orderTotalPrice)
        // writeParcelable is used because the concrete subtype varies; the stored class name lets
        // readParcelable rebuild either NoConfirmationRequired or CashPaymentConfirmationRequired.
        dest.writeParcelable(paymentData, flags)
        // The type is fixed here, so only the constant name is written, and the reader must call
        // OrderPaymentType.CREATOR directly.
        orderPaymentType.writeToParcel(dest, flags)
        // Count prefix: with two address details the parcel gets 2, then two entries of labelId,
        // value and type name, and the reader decodes exactly that many.
        dest.writeInt(customerAddressDetails.size)
        customerAddressDetails.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(orderPositionAtCustomers.size)
        orderPositionAtCustomers.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStageAtCustomerScreenData> = object : Parcelable.Creator<OrderStageAtCustomerScreenData> {
            // Each read mirrors a write above. customerAddressComment and orderTotalPrice are read
            // without assertion; every other string or list throws if it comes back null.
            override fun createFromParcel(parcel: Parcel) = OrderStageAtCustomerScreenData(
                analyticsScreenPage = parcel.readParcelable(OrderStageAtCustomerScreenData::class.java.classLoader)!!,
                orderId = parcel.readString()!!,
                nextOrderStage = parcel.readString()!!,
                customerName = parcel.readString()!!,
                customerFullAddress = parcel.readString()!!,
                customerAddressComment = parcel.readString(),
                customerAddressDetailsParts = parcel.createStringArrayList()!!,
                customerPhoneNumber = parcel.readString()!!,
                orderNumber = parcel.readString()!!,
                vendorName = parcel.readString()!!,
                orderPrice = parcel.readString()!!,
                orderItemCount = parcel.readString()!!,
                orderTotalPrice = parcel.readString(),
                paymentData = parcel.readParcelable(OrderStageAtCustomerScreenData::class.java.classLoader)!!,
                orderPaymentType = OrderPaymentType.CREATOR.createFromParcel(parcel),
                customerAddressDetails = parcel.readInt().let { count ->
                    ArrayList<AddressDetails>(count).apply {
                        // The count pre-sizes the list and bounds the loop; a count of zero gives
                        // an empty list and reads nothing more.
                        val creator = AddressDetails.CREATOR
                        repeat(count) { add(creator.createFromParcel(parcel)) }
                    }
                },
                orderPositionAtCustomers = parcel.readInt().let { count ->
                    ArrayList<OrderPositionAtCustomer>(count).apply {
                        val creator = OrderPositionAtCustomer.CREATOR
                        repeat(count) { add(creator.createFromParcel(parcel)) }
                    }
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderStageAtCustomerScreenData>(size)
        }
    }

    /**
     * Sealed, so a payment is one of the two variants below; both are Parcelable so they can go
     * through writeParcelable.
     */
    sealed interface PaymentData : Parcelable {
        data object NoConfirmationRequired : PaymentData {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The object has no state, but it writes one int that its creator reads and
                // discards, keeping writes and reads in step.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NoConfirmationRequired> = object : Parcelable.Creator<NoConfirmationRequired> {
                // Returns the singleton itself, so reading never creates a second instance; apply
                // only runs the read to move past the placeholder int.
                override fun createFromParcel(parcel: Parcel) = NoConfirmationRequired.apply {
                    parcel.readInt()// dummy data
                }

                override fun newArray(size: Int) = arrayOfNulls<NoConfirmationRequired>(size)
            }
        }

        /**
         * Holds the price text for the cash-confirmation case; CashPaymentConfirmationDialogData
         * also calls this creator directly.
         */
        data class CashPaymentConfirmationRequired(
            val orderPrice: String,
        ) : PaymentData {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(orderPrice)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CashPaymentConfirmationRequired> = object : Parcelable.Creator<CashPaymentConfirmationRequired> {
                    override fun createFromParcel(parcel: Parcel) = CashPaymentConfirmationRequired(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<CashPaymentConfirmationRequired>(size)
                }
            }
        }
    }

    /**
     * Encoded by constant name rather than ordinal, so reordering constants does not change the
     * bytes, but a name not among the constants makes valueOf throw on read.
     */
    enum class OrderPaymentType : Parcelable {
        CASH, NOT_CASH;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderPaymentType> = object : Parcelable.Creator<OrderPaymentType> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<OrderPaymentType>(size)
            }
        }
    }

    /**
     * One labelled piece of an address: labelId is the int handed to AddressDetailsUI, and type
     * says which kind of detail value holds.
     */
    data class AddressDetails(
        val labelId: Int,
        val value: String,
        val type: AddressDetailType,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(labelId)
            dest.writeString(value)
            // Written last so that createFromParcel reads labelId, value and then type in the same
            // order.
            type.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddressDetails> = object : Parcelable.Creator<AddressDetails> {
                override fun createFromParcel(parcel: Parcel) = AddressDetails(
                    labelId = parcel.readInt(),
                    value = parcel.readString()!!,
                    type = AddressDetailType.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int) = arrayOfNulls<AddressDetails>(size)
            }

            /**
             * Keeps only labelId and value for the UI model; type is dropped.
             */
            fun toClientDetails(addressDetails: AddressDetails) =
                AddressDetailsUI(addressDetails.labelId, addressDetails.value)
        }
    }

    /**
     * Uses the same name-based encoding as OrderPaymentType, so a name outside these four
     * constants throws when read.
     */
    enum class AddressDetailType : Parcelable {
        ENTRANCE, FLOOR, APARTMENT, DOOR_CODE;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddressDetailType> = object : Parcelable.Creator<AddressDetailType> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<AddressDetailType>(size)
            }
        }
    }
}
