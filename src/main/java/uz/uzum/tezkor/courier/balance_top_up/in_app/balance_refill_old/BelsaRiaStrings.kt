/*
 * Supplies the in-app top-up screen's texts as finished strings. The comment and hint texts take
 * their values as strings: the formatted total, the fee refund, the fee percent and the currency
 * symbol.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

/** The texts of the in-app top-up screen. */
internal interface BelsaRiaStrings {
    fun balanceText(): String
    fun webViewTitle(): String
    fun errorTitle(): String
    fun unknownErrorMessage(): String
    fun closeButtonLabel(): String
    fun tooBigAmountMessage(): String
    fun tooSmallAmountMessage(): String
    fun invalidAmountMessage(): String
    fun totalPaymentAmountComment(formattedTotalPayment: String, feePercent: String): String
    fun feeRefundComment(formattedFeeRefund: String): String
    fun hintText(currencySymbol: String, feePercent: String): String
}
