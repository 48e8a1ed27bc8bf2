/*
 * Carries what the dispose-order stage bottom sheet shows and needs: order and vendor labels,
 * dispose point name and address, estimated finish time, coordinate, form link and ids, parcelized
 * for passing between components.
 */
package uz.uzum.tezkor.courier.orders.dispose.domain

import app.geo.Coordinate
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.common.BottomSheetParcelable
import java.time.OffsetDateTime

@Parcelize
data class OrderStageDisposeOrderScreenData(
    val actionId: Long,
    val activeOrderCount: Int,
    val orderDisplayId: String,
    val vendorTitle: String,
    val disposePointName: String,
    val address: String,
    val estimatedFinishAt: OffsetDateTime,
    val coordinate: Coordinate,
    val formLink: String,
    val disposePointId: String,
) : BottomSheetParcelable() {

    /**
     * Returns true for a count of 1 or more, and false for 0 or any negative value.
     */
    fun hasActiveOrders(): Boolean {
        return activeOrderCount >= 1
    }

    companion object {
        val empty = OrderStageDisposeOrderScreenData(
            actionId = 0,
            activeOrderCount = 0,
            orderDisplayId = "",
            vendorTitle = "",
            disposePointName = "",
            address = "",
            estimatedFinishAt = OffsetDateTime.now(),
            coordinate = Coordinate(0.0, 0.0),
            formLink = "",
            disposePointId = ""
        )
    }
}
