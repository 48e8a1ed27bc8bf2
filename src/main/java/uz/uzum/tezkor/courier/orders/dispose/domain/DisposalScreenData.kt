/*
 * Carries the action id, form link, order and dispose point ids and map coordinate for a disposal
 * bottom sheet; @Parcelize makes it Parcelable so it can be passed between Android components.
 */
package uz.uzum.tezkor.courier.orders.dispose.domain

import app.geo.Coordinate
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
data class DisposalScreenData(
    val actionId: Long,
    val formLink: String,
    val orderId: String,
    val disposePointId: String,
    val coordinate: Coordinate,
    val needFillFormOnly: Boolean = false,
) : BottomSheetParcelable() {

    companion object {
        /**
         * Placeholder instance: the id is 0, the strings are empty, the coordinate is 0,0, and
         * needFillFormOnly keeps its default of false.
         */
        val empty = DisposalScreenData(
            actionId = 0,
            formLink = "",
            orderId = "",
            disposePointId = "",
            coordinate = Coordinate(0.0, 0.0),
        )
    }
}
