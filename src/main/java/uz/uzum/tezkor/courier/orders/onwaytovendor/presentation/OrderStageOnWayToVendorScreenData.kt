/*
 * Carries the on-way-to-vendor screen's data through a Parcel, with hand-written parceling,
 * equality, hashing and text output. The write step and ScreenDataCreator.createFromParcel must
 * handle the fields in the same order, because a parcel is read back strictly in sequence. equals,
 * hashCode and toString each cover all ten constructor properties. Adding or removing a property
 * therefore means changing the constructor, both parcel methods, and these three methods together.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import app.analytics2.AnalyticsOrderScreenPage
import android.os.Parcel
import android.os.Parcelable
import app.geo.Coordinate
import app.geo.MillisecondsSinceBoot
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@ClassMarker
class OrderStageOnWayToVendorScreenData(
    val analyticsScreenPage: AnalyticsOrderScreenPage,
    val orderId: String,
    val vendorName: String,
    val vendorFullAddress: String,
    val vendorAddressComment: String?,
    val vendorPhoneNumber: String,
    val vendorCoordinate: Coordinate,
    val countTimeDownTill: MillisecondsSinceBoot,
    val nextOrderStage: String,
    val lateMinutesWhenToApplyFine: Int?,
) : BottomSheetParcelable() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the read order in createFromParcel; moving a field on one side only
        // shifts every later field on the other.
        dest.writeParcelable(analyticsScreenPage, flags)
        dest.writeString(orderId)
        dest.writeString(vendorName)
        dest.writeString(vendorFullAddress)
        // writeString accepts null, so this nullable comment needs no separate presence flag,
        // unlike the nullable Int below.
        dest.writeString(vendorAddressComment)
        dest.writeString(vendorPhoneNumber)
        dest.writeParcelable(vendorCoordinate, flags)
        dest.writeParcelable(countTimeDownTill, flags)
        dest.writeString(nextOrderStage)
        // A presence flag precedes the optional value
        if (lateMinutesWhenToApplyFine == null) {
            // Example: null writes a single 0, while 5 writes 1 then 5, so the reader consumes
            // either one or two ints.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lateMinutesWhenToApplyFine)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderStageOnWayToVendorScreenData) return false

        // Properties are compared with ==, so nullable ones are equal when both are null.
        if (analyticsScreenPage != other.analyticsScreenPage) return false
        if (orderId != other.orderId) return false
        if (vendorName != other.vendorName) return false
        if (vendorFullAddress != other.vendorFullAddress) return false
        if (vendorAddressComment != other.vendorAddressComment) return false
        if (vendorPhoneNumber != other.vendorPhoneNumber) return false
        if (vendorCoordinate != other.vendorCoordinate) return false
        if (countTimeDownTill != other.countTimeDownTill) return false
        if (nextOrderStage != other.nextOrderStage) return false
        if (lateMinutesWhenToApplyFine != other.lateMinutesWhenToApplyFine) return false

        return true
    }

    override fun hashCode(): Int {
        // Each property is folded in with multiplier 31, covering the same properties as equals,
        // so equal objects always get equal hashes.
        var result = analyticsScreenPage.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + vendorName.hashCode()
        result = 31 * result + vendorFullAddress.hashCode()
        // A null optional property contributes 0, consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (vendorAddressComment?.hashCode() ?: 0)
        result = 31 * result + vendorPhoneNumber.hashCode()
        result = 31 * result + vendorCoordinate.hashCode()
        result = 31 * result + countTimeDownTill.hashCode()
        result = 31 * result + nextOrderStage.hashCode()
        result = 31 * result + (lateMinutesWhenToApplyFine?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderStageOnWayToVendorScreenData(" +
                "analyticsScreenPage=$analyticsScreenPage, " +
                "orderId=$orderId, " +
                "vendorName=$vendorName, " +
                "vendorFullAddress=$vendorFullAddress, " +
                "vendorAddressComment=$vendorAddressComment, " +
                "vendorPhoneNumber=$vendorPhoneNumber, " +
                "vendorCoordinate=$vendorCoordinate, " +
                "countTimeDownTill=$countTimeDownTill, " +
                "nextOrderStage=$nextOrderStage, " +
                "lateMinutesWhenToApplyFine=$lateMinutesWhenToApplyFine)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStageOnWayToVendorScreenData> = ScreenDataCreator()
    }

    class ScreenDataCreator : Parcelable.Creator<OrderStageOnWayToVendorScreenData> {
        override fun createFromParcel(parcel: Parcel): OrderStageOnWayToVendorScreenData {
            // This class's own loader is used to resolve the nested parcelable types.
            val loader = OrderStageOnWayToVendorScreenData::class.java.classLoader

            // Named arguments are evaluated in source order, so the fields are read in the same
            // sequence they were written. Each !! throws if a required value comes back null. The
            // final read consumes the presence flag first and reads a second int only when that
            // flag is nonzero.
            return OrderStageOnWayToVendorScreenData(
                analyticsScreenPage = parcel.readParcelable(loader)!!,
                orderId = parcel.readString()!!,
                vendorName = parcel.readString()!!,
                vendorFullAddress = parcel.readString()!!,
                vendorAddressComment = parcel.readString(),
                vendorPhoneNumber = parcel.readString()!!,
                vendorCoordinate = parcel.readParcelable(loader)!!,
                countTimeDownTill = parcel.readParcelable<MillisecondsSinceBoot>(loader)!!,
                nextOrderStage = parcel.readString()!!,
                lateMinutesWhenToApplyFine = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<OrderStageOnWayToVendorScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
