/*
 * One labelled row of a bonus or fine bottom sheet: a title, an HTML value that may offer text
 * copying, and an optional row action wrapping shift payout navigation.
 */
package app.payouts.details

import app.geo.HtmlMarkup

data class BonusOrFineDetailsBottomSheetListItemPresentation(
    val title: String,
    val value: Value,
    val clickAction: BonusOrFineClickAction?,
) {
    sealed interface BonusOrFineClickAction {
        data class NavigateToShiftPayoutDetails(val originalClickAction: ShiftPayoutClickAction.NavigateToShiftPayoutDetails) : BonusOrFineClickAction
    }

    data class Value(
        val html: HtmlMarkup,
        val clickAction: ValueClickAction?,
    ) {
        sealed interface ValueClickAction {
            data class CopyText(val text: String) : ValueClickAction
        }
    }
}
