/*
 * Declares an empty class with no members or behaviour.
 */
package uz.uzum.tezkor.orders.offer.ui

class OrderOfferUiMarker
