/*
 * Declares an empty class without members, parameters or behavior.
 */
package uz.uzum.tezkor.orders.offer.domain

class OfferDomainMarkerB
