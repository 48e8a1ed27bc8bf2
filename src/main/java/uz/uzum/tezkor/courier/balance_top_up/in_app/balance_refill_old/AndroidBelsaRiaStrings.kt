package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import android.content.Context
import uz.uzum.tezkor.courier.balance_top_up.Resources2

/**
 * Each call reads the text from the context's resources, so the result follows that context's
 * current configuration.
 */
internal class AndroidBelsaRiaStrings(
    private val context: Context,
) : BelsaRiaStrings {

    override fun getPrimaryButtonText(): String =
        context.getString(Resources2.Str.primaryButtonText)

    override fun getSecondaryButtonText(): String =
        context.getString(Resources2.Str.secondaryButtonText)

    override fun getCancelButtonText(): String =
        context.getString(Resources2.Str.cancelButtonText)

    override fun getErrorTitle(): String =
        context.getString(Resources2.Str.errorTitle)

    override fun getRetryButtonText(): String =
        context.getString(Resources2.Str.retryButtonText)

    override fun getSuccessTitle(): String =
        context.getString(Resources2.Str.successTitle)

    /**
     * The fee amount arrives already formatted and fills the resource's single format argument.
     */
    override fun getFeeDescription(platformFeeAmount: String): String =
        context.getString(Resources2.Str.feeDescription, platformFeeAmount)

    override fun getBalanceTitle(): String =
        context.getString(Resources2.Str.balanceTitle)

    override fun getCommentText(): String =
        context.getString(Resources2.Str.commentText)

    /**
     * Arguments go in this order, total first and relative fee size second, and must match the
     * resource's placeholders.
     */
    override fun getTotalAmountDescription(
        totalPaymentAmount: String,
        platformFeeRelativeSize: String,
    ): String =
        context.getString(Resources2.Str.totalAmountDescription, totalPaymentAmount, platformFeeRelativeSize)
}
