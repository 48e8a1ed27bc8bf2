package uz.uzum.tezkor.courier.payouts.details.fine.presentation

import app.payouts.details.OrderInfo
import payoutdetails.ShiftPresentation

import app.geo.HtmlMarkup

/**
 * Each emitted state fully replaces the sheet's item list, so Error and Loading never show
 * alongside earlier Data.
 */
sealed interface PayoutFineDetailsBottomSheetPresentation {

    data object Loading : PayoutFineDetailsBottomSheetPresentation

    data object Error : PayoutFineDetailsBottomSheetPresentation

    data class Data(
        val reason: String?,
        val displayId: String,
        val createdAt: String,
        val shift: ShiftPresentation?,
        val order: OrderInfo?,
        val amount: HtmlMarkup,
        val comment: HtmlMarkup?,
    ) : PayoutFineDetailsBottomSheetPresentation
}
