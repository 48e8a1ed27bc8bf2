/*
 * Renders one delivery stop as a header card in a BindingItem-based RecyclerView list, inflating
 * DetailCardBinding and filling its icon, texts and tints from the constructor values. Item
 * identity comes from data class equality, so a change to any field makes it a different item.
 */
package uz.uzum.tezkor.delivery_steps.presentation

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.list.DetailCardBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

data class DeliveryStepHeaderRecyclerItem(
    private val imageRes: Int,
    private val primaryColor: Int,
    private val primaryLightColor: Int,
    private val title: String,
    private val subtitle: String,
    private val deliveryTime: String?,
    private val isActive: Boolean,
) : BindingItem<DetailCardBinding>() {

    override fun createInflater(): (ViewGroup) -> DetailCardBinding = ::inflate

    private fun inflate(parentView: ViewGroup): DetailCardBinding {
        return DetailCardBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // The safe cast gives null for other item types, and null never equals this, so only a
        // header with identical fields counts as the same item.
        return (other as? DeliveryStepHeaderRecyclerItem) == this
    }

    override fun onBind(
        binding: DetailCardBinding
    ) {
        binding.iconImage.setImageResource(imageRes)
        binding.iconImage.imageTintList = ColorStateList.valueOf(primaryColor)
        binding.iconImage.backgroundTintList = ColorStateList.valueOf(primaryLightColor)
        binding.priceText.text = title
        binding.subtitleText.text = subtitle
        // With no delivery time the badge is hidden, and its text is still set to null, so a
        // recycled view does not keep the previous stop's time.
        binding.titleText.isVisible = deliveryTime != null
        binding.titleText.text = deliveryTime
        binding.titleText.setTextColor(primaryColor)
        binding.titleText.backgroundTintList = ColorStateList.valueOf(primaryLightColor)
        // Inactive steps are dimmed
        binding.contentLayout.alpha = if (isActive) 1.0f else 0.5f
    }

    override fun getItemKey(): Nothing? = null
}
