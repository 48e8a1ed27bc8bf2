/*
 * Declares an empty class with no members, state or behavior.
 */
package uz.uzum.tezkor.courier.shift_events.ui

class ShiftOfferUiMarker
