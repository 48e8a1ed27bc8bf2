/*
 * An empty class declaration that has no members or behavior.
 */
package uz.uzum.tezkor.orders.offer.notification

class OfferNotificationMarkerB
