/*
 * Offer data carrying no fields; the finish-shift usecase shows its notification for it.
 */
package uz.uzum.tezkor.courier.shift_events.domain

data object FinishShiftOfferData : ShiftOfferData
