/*
 * Binds the single current-balance card in a recycler list from a CurrentBalancePresentation, and
 * sends taps on its cash rows to a CashInformationCallback. onBind writes the amount and currency
 * and colors the amount by style. It shows the four cash views, the subtitle, icon, description
 * and arrow, only when cashInformation is non-null. The click handlers read the same presentation
 * again when a tap happens, so they pass on the cashInformation that was current at bind time.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.CardItemBinding
import resources.R
import uz.uzum.tezkor.courier.balance_screen.presentation.CashInformationCallback
import uz.uzum.tezkor.courier.balance_screen.presentation.CurrentBalancePresentation
import uz.uzum.tezkor.uikit.recycler.BindingItem

class BalanceCurrentItem(
    private val balancePresentation: CurrentBalancePresentation,
    private val eventListener: CashInformationCallback,
) : BindingItem<CardItemBinding>() {

    /**
     * The key is a constant, so every instance of this item shares the same identity in the list.
     */
    override fun getItemKey(): String = "Balance"

    override fun createInflater(): (ViewGroup) -> CardItemBinding {
        return ::inflateBinding
    }

    /**
     * Returns false for any other item type; otherwise the presentations are compared with equals.
     */
    override fun isSameItem(other: BindingItem<*>): Boolean {
        return (other as? BalanceCurrentItem)
            ?.balancePresentation == balancePresentation
    }

    override fun onBind(binding: CardItemBinding) {
        binding.titleView.text = balancePresentation.amount
        binding.badgeView.text = balancePresentation.currency
        // The when is used as an expression without else, so adding a Style constant stops this
        // from compiling until it is given a color.
        binding.titleView.setTextColor(
            when (balancePresentation.style) {
                CurrentBalancePresentation.Style.NEUTRAL -> binding.root.context.getColor(
                    R.color.text_emphasis
                )
                CurrentBalancePresentation.Style.NEGATIVE -> binding.root.context.getColor(
                    R.color.balance_negative
                )
            }
        )
        val cashInformation = balancePresentation.cashInformation
        binding.subtitleView.isVisible = cashInformation != null
        binding.iconView.isVisible = cashInformation != null
        // A new ripple is built on each bind, and the view's current background is passed as the
        // mask, so the ripple takes that background's shape.
        binding.subtitleView.foreground = RippleDrawable(
            ColorStateList.valueOf(
                binding.root.context.getColor(
                    R.color.ripple
                )
            ),
            null,
            binding.subtitleView.background
        )
        binding.descriptionView.isVisible = cashInformation != null
        binding.arrowView.isVisible = cashInformation != null
        binding.descriptionView.foreground = RippleDrawable(
            ColorStateList.valueOf(
                binding.root.context.getColor(
                    R.color.ripple
                )
            ),
            null,
            binding.descriptionView.background
        )
        // Listeners and the tint are only assigned when cash information exists.
        if (cashInformation != null) {
            binding.subtitleView.setOnClickListener(::onCashInfoClick)
            binding.subtitleView.text = cashInformation.text
            // The subtitle background is tinted by canWorkWithCash: true gives cash_info_active,
            // false gives cash_info_inactive.
            binding.subtitleView.backgroundTintList = ColorStateList.valueOf(
                if (cashInformation.canWorkWithCash) {
                    binding.root.context.getColor(R.color.cash_info_active)
                } else {
                    binding.root.context.getColor(R.color.cash_info_inactive)
                }
            )
            binding.descriptionView.setOnClickListener(::onCashTrainingClick)
        }
    }

    private fun onCashInfoClick(view: View) {
        // The safe call turns a tap into a no-op if the presentation has no cash information.
        balancePresentation.cashInformation?.let(eventListener::showCashInformation)
    }

    private fun onCashTrainingClick(view: View) {
        balancePresentation.cashInformation?.let(eventListener::hideCashInformation)
    }

    companion object {

        private fun inflateBinding(
            parent: ViewGroup,
        ): CardItemBinding {
            return CardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
    }
}
