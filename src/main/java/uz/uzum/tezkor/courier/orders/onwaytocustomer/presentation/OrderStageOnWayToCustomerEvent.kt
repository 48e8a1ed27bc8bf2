/*
 * Declares no members; OrderStageOnWayToCustomerEventImpl is its implementation in this package.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

internal interface OrderStageOnWayToCustomerEvent
