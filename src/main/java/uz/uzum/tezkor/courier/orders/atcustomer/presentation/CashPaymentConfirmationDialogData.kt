/*
 * Wraps a cash-payment confirmation so it can be passed as a Parcelable. Writing and reading both
 * hand off entirely to the wrapped payment data, so the parcel holds only the nested object's
 * bytes and no wrapper fields.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import android.os.Parcel
import android.os.Parcelable

data class CashPaymentConfirmationDialogData(
    val paymentData: OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        paymentData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashPaymentConfirmationDialogData> = object : Parcelable.Creator<CashPaymentConfirmationDialogData> {
            // Reads through the nested type's CREATOR, matching writeToParcel's direct hand-off
            // with nothing extra to skip.
            override fun createFromParcel(parcel: Parcel) = CashPaymentConfirmationDialogData(
                paymentData = OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<CashPaymentConfirmationDialogData>(size)
        }
    }
}
