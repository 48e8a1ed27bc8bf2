/*
 * Sealed root for offer payloads, so when-expressions over them can be exhaustive.
 */
package uz.uzum.tezkor.courier.shift_events.domain

sealed interface ShiftOfferData
