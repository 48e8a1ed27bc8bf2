/*
 * Shift payout row actions; navigation carries the target shift payout id.
 */
package app.payouts.details

import app.payout.ShiftPayoutId

sealed interface ShiftPayoutClickAction {
    data class NavigateToShiftPayoutDetails(val shiftPayoutId: ShiftPayoutId) : ShiftPayoutClickAction
}
