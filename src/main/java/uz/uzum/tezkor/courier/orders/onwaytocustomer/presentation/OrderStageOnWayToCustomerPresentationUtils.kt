/*
 * Declares a class with no members, constructor parameters or supertypes.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

internal class OrderStageOnWayToCustomerPresentationUtils
