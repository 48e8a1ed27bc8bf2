/*
 * Turns one ShiftDetailsItem into a list row backed by ShiftDetailsBinding. onBind sets the title
 * and the coloured-markup description. When the item has a hint, onBind shows the hint icon, adds
 * a ripple to the title and sends title clicks through handleClick to the listener. After layout,
 * it moves the icon to just past the widest title line. The companion builds items without a hint
 * from a title and description pair.
 */
package app.shift.details

import databinding.ShiftDetailsBinding
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import text.fromColoredMarkup
import resources.R
import uz.uzum.tezkor.uikit.recycler.BindingItem
import utils.dpToPx

class ShiftDetailsAdapterItem(
    private val detailItem: ShiftDetailsItem,
    private val eventListener: ShiftDetailsListener? = null
) : BindingItem<ShiftDetailsBinding>() {

    /**
     * Items made through the companion use the title as their id, so rows with equal titles share
     * a key.
     */
    override fun getItemKey(): String {
        return detailItem.id
    }

    override fun createInflater(): (parent: ViewGroup) -> ShiftDetailsBinding {
        return { parent -> ShiftDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false) }
    }

    /**
     * True only for another ShiftDetailsAdapterItem whose detailItem is equal field by field; the
     * listener is not compared.
     */
    override fun isSameItem(other: BindingItem<*>): Boolean {
        return (other as? ShiftDetailsAdapterItem)?.detailItem == detailItem
    }

    override fun onBind(binding: ShiftDetailsBinding) {
        with(binding) {
            title.text = detailItem.title
            description.text = root.context.fromColoredMarkup(detailItem.description)
            hintIcon.visibility = if (detailItem.hint != null) View.VISIBLE else View.GONE
            // Clears any click handler and clickability left on this binding by an earlier hinted
            // item.
            if (detailItem.hint == null) {
                title.setOnClickListener(null)
                title.isClickable = false
            } else {
                title.foreground = RippleDrawable(
                    ColorStateList.valueOf(root.context.getColor(R.color.ripple)),
                    null,
                    null,
                )
                // With no listener, the title still gets the ripple but has no click handler.
                if (eventListener != null) title.setOnClickListener(this@ShiftDetailsAdapterItem::handleClick)

                // Place the hint icon right after the widest line of the title.
                title.doOnPreDraw {
                    // Takes the x position at each line's visible end; the largest is the widest
                    // line's right edge, or null when there are no lines.
                    val titleTextWidth = (0 until title.layout.lineCount).maxOfOrNull {
                        title.layout.getSecondaryHorizontal(title.layout.getLineVisibleEnd(it))
                    }

                    // Example: right edge 180px, padding 16px, 4dp = 12px at density 3, so
                    // translationX is 208px.
                    val titleWidth = if (titleTextWidth != null) {
                        titleTextWidth + title.paddingStart + root.context.dpToPx(4.0f)
                    } else {
                        0f
                    }

                    hintIcon.translationX = titleWidth
                }
            }
        }
    }

    private fun handleClick(view: View) {
        // Runs only on the hint path, so the hint passed here is non-null.
        eventListener?.onDetailsClick(detailItem.title, detailItem.hint)
    }

    companion object ShiftDetailsAdapterFactory {

        /**
         * The first value becomes the title and the second the description; with no hint, these
         * rows show no icon and are not clickable.
         */
        fun create(titleDescription: Pair<String, String>) = ShiftDetailsAdapterItem(
            ShiftDetailsItem.create(
                title = titleDescription.first,
                description = titleDescription.second,
            )
        )
    }
}
