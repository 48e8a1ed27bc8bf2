/*
 * Declares a class with no members or behavior in this package.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.presentation

class PresentationMarker
