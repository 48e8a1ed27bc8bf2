/*
 * Empty internal class with no members, visible only inside its module.
 */
package uz.uzum.tezkor.orders.offer.domain

internal class OrderOfferDomainMarker
