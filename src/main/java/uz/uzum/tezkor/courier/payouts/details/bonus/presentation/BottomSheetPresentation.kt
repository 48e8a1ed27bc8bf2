/*
 * Models the bonus details bottom sheet's three states as a sealed interface: loaded data, error
 * and loading. Because it is sealed, a when over it needs no else branch. Each member overrides
 * toString, and the data class prints as Data(...) with its fields rather than its own class name.
 */
package uz.uzum.tezkor.courier.payouts.details.bonus.presentation

import app.geo.HtmlMarkup
import app.payouts.details.OrderInfo
import app.payouts.details.PayoutBonusOrFineShiftPresentation

sealed interface BottomSheetPresentation {
    data class BottomSheetPresentationData(
        val reason: String?,
        val displayId: String,
        val createdAt: String,
        val shift: PayoutBonusOrFineShiftPresentation?,
        val order: OrderInfo?,
        val amount: HtmlMarkup,
        val comment: HtmlMarkup?
    ) : BottomSheetPresentation {
        override fun toString(): String {
            return "Data(reason=$reason, displayId=$displayId, createdAt=$createdAt, shift=$shift, order=$order, amount=$amount, comment=$comment)"
        }
    }

    data object ErrorState : BottomSheetPresentation {
        override fun toString(): String {
            return "Error"
        }
    }

    data object LoadingState : BottomSheetPresentation {
        override fun toString(): String {
            return "Loading"
        }
    }
}
