/*
 * Supplies the refill amount screen's texts as finished strings. The two comment texts take their
 * amounts already as strings.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

/** The texts of the refill amount screen. */
internal interface BelsaRiaStrings {
    fun idleStateText(): String
    fun totalPaymentAmountComment(belsaRiaAmount: String, platformFee: String): String
    fun feeRefundComment(feeRefundAmount: String): String
    fun errorDialogTitle(): String
    fun amountRequiredMessage(): String
    fun closeButtonLabel(): String
    fun paymentPageTitle(): String
    fun idempotencyErrorMessage(): String
    fun tooBigAmountMessage(): String
    fun tooSmallAmountMessage(): String
}
