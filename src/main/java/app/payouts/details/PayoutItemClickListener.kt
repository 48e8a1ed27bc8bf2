/*
 * Callbacks for a payout row's two actions: shift navigation and text copying.
 */
package app.payouts.details

interface PayoutItemClickListener {
    fun onShiftPayoutClick(clickAction: ShiftPayoutClickAction.NavigateToShiftPayoutDetails)

    fun onCopyTextClick(clickAction: BonusOrFineDetailsBottomSheetListItemPresentation.Value.ValueClickAction.CopyText)
}
