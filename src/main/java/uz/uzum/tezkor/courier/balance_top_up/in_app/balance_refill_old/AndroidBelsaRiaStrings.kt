/*
 * Reads the labels and messages for the refill screens from Android string resources through the
 * given Context. Each method makes one getString call. The methods that take arguments pass them
 * in as format arguments for the resource.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import android.content.Context
import uz.uzum.tezkor.courier.balance_top_up.Resources

internal class AndroidBelsaRiaStrings(
    private val context: Context,
) : BelsaRiaStrings {

    override fun balanceText(): String =
        context.getString(Resources.Str.balanceText)

    override fun webViewTitle(): String =
        context.getString(Resources.Str.webViewTitle)

    override fun closeButtonLabel(): String =
        context.getString(Resources.Str.closeButtonLabel)

    override fun errorTitle(): String =
        context.getString(Resources.Str.errorTitle)

    override fun unknownErrorMessage(): String =
        context.getString(Resources.Str.unknownErrorMessage)

    override fun tooBigAmountMessage(): String =
        context.getString(Resources.Str.tooBigAmountMessage)

    override fun tooSmallAmountMessage(): String =
        context.getString(Resources.Str.tooSmallAmountMessage)

    override fun invalidAmountMessage(): String =
        context.getString(Resources.Str.invalidAmountMessage)

    /**
     * The formatted refund value fills the resource's only format argument.
     */
    override fun feeRefundComment(formattedFeeRefund: String): String =
        context.getString(Resources.Str.feeRefundComment, formattedFeeRefund)

    override fun totalPaymentAmountComment(
        formattedTotalPayment: String,
        feePercent: String,
    ): String =
        context.getString(Resources.Str.totalPaymentAmountComment, formattedTotalPayment, feePercent)

    override fun hintText(currencySymbol: String, feePercent: String): String =
        context.getString(Resources.Str.hintText, currencySymbol, feePercent)
}
