/*
 * Stateless action with no equals override, so two instances never compare equal.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

class AtVendorActionImpl : AtVendorAction
