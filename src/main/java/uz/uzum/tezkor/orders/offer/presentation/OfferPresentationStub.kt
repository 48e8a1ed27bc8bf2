/*
 * Declares an empty class with no members, state or behaviour.
 */
package uz.uzum.tezkor.orders.offer.presentation

class OfferPresentationStub
