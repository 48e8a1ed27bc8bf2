/*
 * Defines the only two answers a shift offer can get, Accept or Decline.
 */
package uz.uzum.tezkor.courier.shift_events.domain

enum class ShiftOfferDecision { Accept, Decline }
