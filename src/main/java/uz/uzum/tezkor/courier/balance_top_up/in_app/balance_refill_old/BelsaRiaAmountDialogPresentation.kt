package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

data class BelsaRiaAmountDialogPresentation(
    val comments: Comments,
) {

    /**
     * The total comment and the hint are always present; feeRefundComment may be null.
     */
    data class Comments(
        val totalPaymentAmountComment: String,
        val feeRefundComment: String?,
        val hintText: String,
    )
}
