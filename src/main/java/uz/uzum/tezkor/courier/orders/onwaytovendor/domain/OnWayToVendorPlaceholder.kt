/*
 * Declares an empty class with no members or behaviour.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.domain

class OnWayToVendorPlaceholder
