/*
 * Sealed parcelable commands for the orders screen, which can be carried inside OrdersScreenData.
 */
package uz.uzum.tezkor.courier.orders.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.annotation.serial.ClassMarker

@ClassMarker
sealed interface OrdersCommand : Parcelable {
    @ClassMarker
    @Parcelize
    data object ActivateShift : OrdersCommand
}
