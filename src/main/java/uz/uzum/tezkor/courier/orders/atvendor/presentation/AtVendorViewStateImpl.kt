/*
 * Empty view-state implementation with no fields, so instances compare by identity only.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

class AtVendorViewStateImpl : AtVendorViewState
