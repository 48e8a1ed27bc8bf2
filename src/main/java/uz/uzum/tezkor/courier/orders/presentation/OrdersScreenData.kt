/*
 * Wraps an optional OrdersCommand in a parcelable bottom-sheet payload; null means no command is
 * attached.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.parcelize.Parcelize
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
@ClassMarker
data class OrdersScreenData(
    val command: OrdersCommand?
) : BottomSheetParcelable()
