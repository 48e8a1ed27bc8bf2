/*
 * Carries three strings for the promo bottom sheet through a Parcel, with value equality on all
 * three. writeToParcel and CREATOR must keep the same field order: refillAmount,
 * targetBalanceAmount, refillFee.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
internal class BelsaRiaPromoBottomSheetScreenData(

    val refillAmount: String,

    val targetBalanceAmount: String,

    val refillFee: String,

    ) : BottomSheetParcelable() {

    /**
     * The write order must match createFromParcel. Because all three fields are strings, swapping
     * the order on one side would silently mix up values rather than fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(refillAmount)
            writeString(targetBalanceAmount)
            writeString(refillFee)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelsaRiaPromoBottomSheetScreenData) return false
        if (refillAmount != other.refillAmount) return false
        if (targetBalanceAmount != other.targetBalanceAmount) return false
        if (refillFee != other.refillFee) return false
        return true
    }


    /**
     * Uses the same three fields as equals, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = refillAmount.hashCode()
        result = 31 * result + targetBalanceAmount.hashCode()
        result = 31 * result + refillFee.hashCode()
        return result
    }

    override fun toString(): String {
        return "BelsaRiaPromoBottomSheetScreenData(refillAmount=$refillAmount, targetBalanceAmount=$targetBalanceAmount, refillFee=$refillFee)"
    }

    companion object CREATOR : Parcelable.Creator<BelsaRiaPromoBottomSheetScreenData> {
        /**
         * Each readString()!! throws if a null was read; writeToParcel never writes one, because
         * the fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): BelsaRiaPromoBottomSheetScreenData {
            return parcel.run {
                BelsaRiaPromoBottomSheetScreenData(
                    refillAmount = readString()!!,
                    targetBalanceAmount = readString()!!,
                    refillFee = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<BelsaRiaPromoBottomSheetScreenData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
