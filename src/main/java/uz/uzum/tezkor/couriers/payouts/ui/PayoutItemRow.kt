/*
 * Binds one payout to a recycler row and also exposes it to the paging helper as a paged item. The
 * row's key is the payout id, while sameness compares whole payout values. Binding fills the
 * texts, colors the amount by its style and sends taps on the title view to the click listener
 * with this row's payout.
 */
package uz.uzum.tezkor.couriers.payouts.ui

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ui.drawable.RoundedCornerDrawable
import app.binding.ConstraintTextBinding
import payoutsres.R
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemPresentation
import uz.uzum.tezkor.data_paging.PagedItem
import uz.uzum.tezkor.uikit.recycler.BindingItem

class PayoutItemRow(
    private val payoutItemPresentation : PayoutItemPresentation,
    private val eventListener: PayoutItemClickListener
) : BindingItem<ConstraintTextBinding>(), PagedItem<PayoutItemPresentation> {

    override fun getItemKey(): String {
        return payoutItemPresentation.id
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // A non-row gives null here, which never equals this non-null payout.
        val payoutItem = (other as? PayoutItemRow)?.payoutItemPresentation
        // Compares full payout values, not just ids, so a row with the same id but changed data is
        // not the same item.
        return payoutItem == this.payoutItemPresentation
    }

    override fun createInflater(): (ViewGroup) -> ConstraintTextBinding {
        return this::inflateRow
    }

    /**
     * Exposes the payout to the paging helper through PagedItem.
     */
    override val payload: PayoutItemPresentation
        get() = payoutItemPresentation

    override fun onBind(binding: ConstraintTextBinding) {
        val currentContext = binding.root.context
        binding.root.background = RoundedCornerDrawable.Factory.createBordered(currentContext)
        binding.statusText.text = payoutItemPresentation.title
        binding.dateText.text = payoutItemPresentation.subtitle
        binding.subtitleText.text = payoutItemPresentation.comment
        // The comment line is hidden when there is no comment, so no empty gap is left.
        binding.subtitleText.isVisible = payoutItemPresentation.comment != null
        binding.priceText.text = payoutItemPresentation.amount.moneyAmountString
        // The when has no else branch, so adding a style means adding a color here.
        val priceColor = when (payoutItemPresentation.amount.style) {
            PayoutItemPresentation.Amount.Style.NEUTRAL -> currentContext.getColor(R.color.neutral)
            PayoutItemPresentation.Amount.Style.NEGATIVE -> currentContext.getColor(R.color.negative)
        }
        binding.priceText.setTextColor(priceColor)
        binding.titleText.run {
            background = RoundedCornerDrawable.Factory.createDefault(currentContext)
            setOnClickListener(::onRowClick)
            // The rounded background set just above is the ripple's mask, so the touch effect
            // stays inside the rounded corners.
            foreground = RippleDrawable(
                ColorStateList.valueOf(currentContext.getColor(R.color.ripple)),
                null, background
            )
        }
    }

    private fun onRowClick(view: View) {
        eventListener.onItemClick(payoutItemPresentation)
    }

    private fun inflateRow(parentView: ViewGroup): ConstraintTextBinding {
        return ConstraintTextBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }
}
