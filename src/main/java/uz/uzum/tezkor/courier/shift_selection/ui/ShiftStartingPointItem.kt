/*
 * Renders one selectable starting point as a list row. Binding sets the title, shows the check
 * icon only when the point is selected, adds a ripple and forwards taps to the
 * StartingPointClickListener with this item's presentation. Identity comes from the point's id,
 * and sameness comes from comparing whole presentations.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.courier.shiftbinding.ItemHeaderBinding
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftStartingPointItemPresentation
import uz.uzum.tezkor.uikit.recycler.BindingItem

internal class ShiftStartingPointItem(
    private val startingPoint: ShiftStartingPointItemPresentation,
    private val callbacks: StartingPointClickListener,
) : BindingItem<ItemHeaderBinding>() {
    /**
     * A null id becomes an empty key, so every point without an id shares the same key.
     */
    override fun getItemKey(): String = startingPoint.id.orEmpty()

    override fun onBind(binding: ItemHeaderBinding) {
        binding.labelText.text = startingPoint.title
        binding.iconImage.isVisible = startingPoint.isSelected
        // A new RippleDrawable with no content and no mask is built on each bind, tinted with the
        // ripple colour from the row's context.
        binding.root.foreground = RippleDrawable(
            ColorStateList.valueOf(binding.root.context.getColor(R.color.ripple)),
            null,
            null
        )
        // The listener is replaced on every bind, so a reused row view always reports the point it
        // currently shows.
        binding.root.setOnClickListener { callbacks.onStartingPointClick(startingPoint) }
    }

    override fun createInflater(): (ViewGroup) -> ItemHeaderBinding = { parent ->
        ItemHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    /**
     * The as? cast gives null for any other item type, and null never equals the non-null
     * startingPoint, so the result is false. Two starting point items match only when their
     * presentations are equal.
     */
    override fun isSameItem(other: BindingItem<*>): Boolean =
        (other as? ShiftStartingPointItem)?.startingPoint == startingPoint
}
