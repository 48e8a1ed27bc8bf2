/*
 * Models the three states the fine details sheet renders: loading, failure, or the loaded fine
 * with its fields already prepared for display.
 */
package uz.uzum.tezkor.courier.payouts.details.fine.presentation

import app.payouts.details.OrderInfo
import app.payouts.details.PayoutBonusOrFineShiftPresentation

import app.geo.HtmlMarkup

sealed interface PayoutFineDetailsBottomSheetPresentation {

    data object Loading : PayoutFineDetailsBottomSheetPresentation

    data object Error : PayoutFineDetailsBottomSheetPresentation

    /**
     * Reason, shift, order and comment may be absent; amount and comment are markup rather than
     * plain strings.
     */
    data class Data(
        val reason: String?,
        val displayId: String,
        val createdAt: String,
        val shift: PayoutBonusOrFineShiftPresentation?,
        val order: OrderInfo?,
        val amount: HtmlMarkup,
        val comment: HtmlMarkup?,
    ) : PayoutFineDetailsBottomSheetPresentation
}
