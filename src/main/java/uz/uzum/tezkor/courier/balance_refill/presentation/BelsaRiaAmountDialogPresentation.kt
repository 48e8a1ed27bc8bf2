/*
 * Groups an amount dialog's total payment comment with an optional, nullable fee refund comment.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

data class BelsaRiaAmountDialogPresentation(
    val comments: Comments,
) {

    data class Comments(
        val totalPaymentAmountComment: String,
        val feeRefundComment: String?,
    )
}
