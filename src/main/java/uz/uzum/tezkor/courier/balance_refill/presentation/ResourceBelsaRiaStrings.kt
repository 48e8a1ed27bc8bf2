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
        get() = context.getString(core.res.string.confirmLabel)

    override val title: String
        get() = context.getString(core.res.string.title)

    override val description: String
        get() = context.getString(core.res.string.description)

    override val retryLabel: String
        get() = context.getString(core.res.string.retryLabel)

    override val secondaryLabel: String
        get() = context.getString(core.res.string.secondaryLabel)

    override val closeButtonLabel: String
        get() = context.getString(core.res.string.closeButtonLabel)

    override fun getPlatformFeeText(platformFeeAmount: String): String {
        return context.getString(core.res.string.platformFeeText, platformFeeAmount)
    }

    override val helpLabel: String
        get() = context.getString(core.res.string.helpLabel)

    override val detailsText: String
        get() = context.getString(core.res.string.detailsText)

    /**
     * The format takes two arguments in this order: the total amount, then the relative fee size.
     */
    override fun getTotalPaymentComment(
        totalPaymentAmount: String,
        platformFeeRelativeSize: String,
    ): String {
        return context.getString(
            core.res.string.totalPaymentComment,
            totalPaymentAmount,
            platformFeeRelativeSize,
        )
    }
}
