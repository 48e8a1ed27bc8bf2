/*
 * Shift row text with an optional shift payout navigation action.
 */
package app.payouts.details

data class PayoutBonusOrFineShiftPresentation(
    val shiftDescription: String,
    val clickAction: ShiftPayoutClickAction?,
)
