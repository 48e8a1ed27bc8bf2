/*
 * Binds one paged balance transaction row from a BalanceTransactionPresentation, and reports taps
 * on its details section to a BalanceTransactionCallback. The item also works as a PagedItem whose
 * payload is that same presentation, so paging code can read the data behind each row. onBind sets
 * every view each time: the title, subtitle, amount and its color, and the disclaimer. The details
 * block and the status chip are shown only when their optional fields are non-null.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.SummaryRowBinding
import ui.drawable.RoundedCornerDrawable
import resources.R
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceTransactionCallback
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceTransactionPresentation
import uz.uzum.tezkor.data_paging.PagedItem
import uz.uzum.tezkor.uikit.recycler.BindingItem

class BalanceTransactionItem(
    private val transactionPresentation: BalanceTransactionPresentation,
    private val actionListener: BalanceTransactionCallback,
) : BindingItem<SummaryRowBinding>(), PagedItem<BalanceTransactionPresentation> {

    /**
     * The transaction id is used as the key, so ids are expected to be unique within a list.
     */
    override fun getItemKey(): String = transactionPresentation.id

    override val payload: BalanceTransactionPresentation
        get() = transactionPresentation

    override fun createInflater(): (ViewGroup) -> SummaryRowBinding {
        return ::inflateBinding
    }

    /**
     * Returns false for other item types; otherwise the presentations are compared with equals.
     */
    override fun isSameItem(other: BindingItem<*>): Boolean {
        return (other as? BalanceTransactionItem)?.transactionPresentation == transactionPresentation
    }

    override fun onBind(binding: SummaryRowBinding) {
        // A new bordered background is created on every bind.
        binding.root.background = RoundedCornerDrawable
            .createBordered(binding.root.context)

        binding.noteView.text = transactionPresentation.title
        binding.totalView.text = transactionPresentation.subtitle
        val details = transactionPresentation.body
        // This is set before the null check, so when there is no body the text is cleared rather
        // than left over from a recycled row.
        binding.subtitleView.text = details?.text
        if (details == null) {
            binding.detailsLayout.isGone = true
        } else {
            binding.detailsLayout.isVisible = true
            binding.detailsLayout.setOnClickListener(::onDetailsClick)
            // The ripple has no content and no mask, so it is unbounded by a background shape.
            binding.detailsLayout.foreground = RippleDrawable(
                ColorStateList.valueOf(
                    binding.root.context.getColor(
                        R.color.ripple
                    )
                ), null, null
            )
        }
        binding.titleView.text = transactionPresentation.amount.text
        // Example: a NEGATIVE amount gets text_emphasis and a NEUTRAL amount gets text_primary.
        // The when has no else, so every style must be listed.
        binding.titleView.setTextColor(
            when (transactionPresentation.amount.style) {
                BalanceTransactionPresentation.Amount.Style.NEUTRAL -> binding.root.context.getColor(
                    R.color.text_primary
                )
                BalanceTransactionPresentation.Amount.Style.NEGATIVE -> binding.root.context.getColor(
                    R.color.text_emphasis
                )
            }
        )
        // Visibility follows status, but the text and color below are only updated when status is
        // non-null; a hidden chip may keep old values.
        binding.priceView.isVisible = transactionPresentation.status != null
        binding.priceView.background = RoundedCornerDrawable
            .createDefault(binding.root.context)
        transactionPresentation.status?.let { status ->
            binding.priceView.text = status.text
            binding.priceView.setTextColor(
                when (status.style) {
                    BalanceTransactionPresentation.Status.Style.PRIMARY -> binding.root.context.getColor(
                        R.color.text_primary
                    )
                    BalanceTransactionPresentation.Status.Style.SECONDARY -> binding.root.context.getColor(
                        R.color.text_secondary
                    )
                }
            )
        }
        binding.quantityView.text = transactionPresentation.disclaimer
        // The disclaimer view is gone exactly when the disclaimer is null, and then its text is
        // also null.
        binding.quantityView.isGone = transactionPresentation.disclaimer == null
    }

    private fun onDetailsClick(view: View) {
        // A tap is ignored if the body is null when it happens.
        transactionPresentation.body?.let(actionListener::onTransaction)
    }

    companion object {

        private fun inflateBinding(
            parent: ViewGroup,
        ): SummaryRowBinding {
            return SummaryRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
    }
}
