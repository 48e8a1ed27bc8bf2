/*
 * Sealed marker for screen actions, so implementations must stay in this module and package.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

sealed interface AtVendorAction
