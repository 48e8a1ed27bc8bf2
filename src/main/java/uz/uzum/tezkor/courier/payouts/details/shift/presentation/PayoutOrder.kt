/*
 * Models the payout orders shown on the screen as Parcelable values, so they can travel in a
 * Bundle. A single order carries its own status and detail lines. A multi-order groups several
 * vendors into order headers and delivery steps, and each header and step carries an orderIndex.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.annotation.serial.ClassMarker

@ClassMarker
sealed interface PayoutOrder : Parcelable {
    @ClassMarker
    @Parcelize
    data class SingleOrder(
        val orderId: String,
        val vendorTitle: String,
        val time: String,
        val totalPayout: ObvoNorDetailWithSubtitleItem,
        val statusLabel: String,
        val statusStyle: ObvoNorDetailsOrderStatusStylePresentation,
        val details: List<ObvoNorDetailItem>
    ) : PayoutOrder

    @ClassMarker
    @Parcelize
    data class MultiOrder(
        val id: String,
        val vendorCount: Int,
        val totalPayout: ObvoNorDetailWithSubtitleItem,
        val orderHeaders: List<Header>,
        val deliverySteps: List<DeliveryStep>
    ) : PayoutOrder {

        @ClassMarker
        @Parcelize
        data class Header(
            val orderIndex: Int,
            val orderId: String,
            val vendorTitle: String,
            val time: String,
            val statusLabel: String,
            val statusStyle: ObvoNorDetailsOrderStatusStylePresentation
        ) : Parcelable

        @ClassMarker
        @Parcelize
        data class DeliveryStep(
            val orderIndex: Int,
            val details: List<ObvoNorDetailWithSubtitleItem>,
            val statusStyle: ObvoNorDetailsOrderStatusStylePresentation
        ) : Parcelable
    }
}
