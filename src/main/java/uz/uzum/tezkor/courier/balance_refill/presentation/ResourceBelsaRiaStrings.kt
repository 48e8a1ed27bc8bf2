package uz.uzum.tezkor.courier.balance_refill.presentation

import android.content.Context

/**
 * Each property reads its resource on every access, so the text follows the current configuration
 * of context.
 */
class ResourceBelsaRiaStrings(
    private val context: Context,
) : BelsaRiaStrings {

    override val confirmLabel: String
        get() = context.getString(core.R.string.confirmLabel)

    override val title: String
        get() = context.getString(core.R.string.title)

    override val description: String
        get() = context.getString(core.R.string.description)

    override val retryLabel: String
        get() = context.getString(core.R.string.retryLabel)

    override val secondaryLabel: String
        get() = context.getString(core.R.string.secondaryLabel)

    override val closeButtonLabel: String
        get() = context.getString(core.R.string.closeButtonLabel)

    override fun getPlatformFeeText(platformFeeAmount: String): String {
        return context.getString(core.R.string.platformFeeText, platformFeeAmount)
    }

    override val helpLabel: String
        get() = context.getString(core.R.string.helpLabel)

    override val detailsText: String
        get() = context.getString(core.R.string.detailsText)

    /**
     * The format takes two arguments in this order: the total amount, then the relative fee size.
     */
    override fun getTotalPaymentComment(
        totalPaymentAmount: String,
        platformFeeRelativeSize: String,
    ): String {
        return context.getString(
            core.R.string.totalPaymentComment,
            totalPaymentAmount,
            platformFeeRelativeSize,
        )
    }
}
