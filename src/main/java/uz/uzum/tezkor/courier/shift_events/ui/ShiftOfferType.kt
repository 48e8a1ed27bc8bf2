package uz.uzum.tezkor.courier.shift_events.ui

/**
 * The kinds of shift offer that have a dialog of their own.
 */
enum class ShiftOfferType { Finish, Prolong }
