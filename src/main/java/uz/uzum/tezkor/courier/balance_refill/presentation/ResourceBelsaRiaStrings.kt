/*
 * Supplies the refill flow's user-facing texts by reading string resources from context. Two of
 * these texts take arguments that are formatted into the resource.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

import android.content.Context

/**
 * Each call reads its resource anew, so the text follows the current configuration of context.
 */
internal class ResourceBelsaRiaStrings(
    private val context: Context,
) : BelsaRiaStrings {

    override fun idleStateText(): String = context.getString(core.R.string.refill_continue)

    override fun errorDialogTitle(): String = context.getString(core.R.string.refill_error_title)

    override fun amountRequiredMessage(): String = context.getString(core.R.string.refill_amount_required)

    override fun closeButtonLabel(): String = context.getString(core.R.string.refill_close)

    override fun paymentPageTitle(): String = context.getString(core.R.string.refill_payment_page_title)

    override fun idempotencyErrorMessage(): String = context.getString(core.R.string.refill_idempotency_error)

    override fun tooBigAmountMessage(): String = context.getString(core.R.string.refill_too_big_amount)

    override fun tooSmallAmountMessage(): String = context.getString(core.R.string.refill_too_small_amount)

    /**
     * The refund amount is inserted as a format argument, so the resource must contain a matching
     * placeholder.
     */
    override fun feeRefundComment(feeRefundAmount: String): String {
        return context.getString(core.R.string.refill_fee_refund, feeRefundAmount)
    }

    override fun totalPaymentAmountComment(
        belsaRiaAmount: String,
        platformFee: String,
    ): String {
        // The amount and the fee are passed as the first and second format arguments, in that
        // order, so the resource's placeholders must expect them in that order.
        return context.getString(
            core.R.string.refill_total_payment,
            belsaRiaAmount,
            platformFee,
        )
    }
}
