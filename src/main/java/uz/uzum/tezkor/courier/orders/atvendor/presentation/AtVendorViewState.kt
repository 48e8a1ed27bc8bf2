/*
 * Unlike the sealed types beside it, this view-state contract is open, so any module may implement
 * it.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

interface AtVendorViewState
