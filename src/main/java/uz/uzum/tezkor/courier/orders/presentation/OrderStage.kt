/*
 * Lists every state the orders screen can be in, and most of these states wrap the data their own
 * screen needs. Because the interface is sealed, when expressions over it must be exhaustive, so
 * adding a subtype forces every such branch to be updated.
 */
package uz.uzum.tezkor.courier.orders.presentation

import orderstage.OrderStageDeliveredDialogData
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorScreenData
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorScreenData
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointScreenData

sealed interface OrderStage {
    /**
     * Paused and NoOrders carry no data, so one shared instance stands for each.
     */
    data object Paused : OrderStage

    data object NoOrders : OrderStage

    data class AtCustomer(
        val atCustomerScreenData: OrderStageAtCustomerScreenData
    ) : OrderStage

    /**
     * Carries only a launch-activation flag and no screen data.
     */
    data class NeedToActivateShift(
        val shouldActivateShiftOnLaunch: Boolean
    ) : OrderStage

    data class OnWayToCustomer(
        val onWayToCustomerScreenData: OrderStageOnWayToCustomerScreenData
    ) : OrderStage

    data class OnWayToVendor(
        val onWayToVendorScreenData: OrderStageOnWayToVendorScreenData
    ) : OrderStage

    data class AtVendor(
        val atVendorScreenData: OrderStageAtVendorScreenData
    ) : OrderStage

    data class DisposeOrder(
        val orderStageDisposeOrderScreenData: OrderStageDisposeOrderScreenData
    ) : OrderStage

    data class Delivered(
        val deliveredDialogData: OrderStageDeliveredDialogData
    ) : OrderStage

    /**
     * Holds the same data type as DisposeOrder, so the two states are told apart only by their
     * subtype.
     */
    data class NeedToDisposeOrder(
        val orderStageDisposeOrderScreenData: OrderStageDisposeOrderScreenData
    ) : OrderStage

    data class ReturnToStartPoint(
        val returnToStartPointScreenData: ReturnToStartPointScreenData
    ) : OrderStage
}
