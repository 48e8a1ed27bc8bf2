/*
 * Renders one order sub-step under a stop header as an ItemCardBinding row, with the same icon
 * tinting and active dimming as the header card. The isLastStepForHeader flag moves the
 * separator's start constraint, so the final row of a group starts its separator at the parent
 * edge instead of at the icon.
 */
package uz.uzum.tezkor.delivery_steps.presentation

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.ui.list.ItemCardBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

data class DeliveryStepListRecyclerItem(
    private val imageRes: Int,
    private val primaryColor: Int,
    private val primaryLightColor: Int,
    private val title: String,
    private val subtitle: String,
    private val isActive: Boolean,
    private val isLastStepForHeader: Boolean,
) : BindingItem<ItemCardBinding>() {

    override fun createInflater(): (ViewGroup) -> ItemCardBinding = ::inflate

    private fun inflate(parentView: ViewGroup): ItemCardBinding {
        return ItemCardBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // The type check plus data class equality makes rows match only when every field is equal,
        // isLastStepForHeader included.
        return other is DeliveryStepListRecyclerItem && other == this
    }

    override fun onBind(binding: ItemCardBinding) {
        binding.iconImage.setImageResource(imageRes)
        binding.iconImage.imageTintList = ColorStateList.valueOf(primaryColor)
        binding.iconImage.backgroundTintList = ColorStateList.valueOf(primaryLightColor)
        binding.subtitleText.text = title
        binding.titleText.text = subtitle
        // Same dimming rule as the header card: full opacity when active, half opacity otherwise.
        binding.contentLayout.alpha = if (isActive) 1.0f else 0.5f

        // The last step of a header anchors the separator to the parent instead of the icon
        binding.spacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Both branches assign the constraint, so a recycled row that was last bound as a
            // group's final row is reset when it is bound as a middle row.
            startToStart = if (isLastStepForHeader) {
                ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                binding.iconImage.id
            }
        }
    }

    override fun getItemKey(): Nothing? = null
}
