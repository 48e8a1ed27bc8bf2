/*
 * Declares an empty class with no state or behaviour.
 */
package uz.uzum.tezkor.courier.shift_events.domain

class ShiftOfferPlaceholder()
