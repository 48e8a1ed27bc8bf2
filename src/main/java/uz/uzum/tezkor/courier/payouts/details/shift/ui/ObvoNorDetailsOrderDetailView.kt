/*
 * Binds one title/subtitle row of a payout detail and, when the item has a hint, shows a hint icon
 * and makes the title clickable to forward the hint to the DetailBlockView. The subtitle is
 * rendered from colored markup. The view is reused across binds, so each call resets the state
 * that depends on the hint. The icon's horizontal offset is computed once the title has been laid
 * out.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import obvonor.binding.IconTextPairBinding
import utils.DimensionUtils
import text.fromColoredMarkup
import uikit.R
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailItem

class ObvoNorDetailsOrderDetailView(context: Context) : ConstraintLayout(context) {

    private val binding = IconTextPairBinding.inflate(LayoutInflater.from(context), this)

    fun bind(detailItem: ObvoNorDetailItem, eventListener: DetailBlockView) {
        binding.title.text = detailItem.title
        binding.subtitle.text = binding.root.context.fromColoredMarkup(detailItem.html.htmlString)

        binding.icon.isVisible = detailItem.hint != null

        if (detailItem.hint != null) {
            binding.title.foreground = RippleDrawable(
                ColorStateList.valueOf(binding.root.context.getColor(R.color.ripple)),
                null,
                null
            )
            binding.title.setOnClickListener {
                // The hint is captured from this bind's item, so a later bind on the same view
                // replaces the listener with one for the new item.
                eventListener.showTitleWithHint(detailItem.title, detailItem.hint.htmlString)
            }
            // Runs once just before the next draw, when the title's text layout exists and its
            // line count and widths are known.
            OneShotPreDrawListener.add(binding.title, HintOffsetRunnable())
        } else {
            // The view may be rebound from an item with a hint to one without, so the old click
            // listener has to be dropped here.
            binding.title.setOnClickListener(null)
        }
    }

    /** Moves the hint icon to just after the end of the widest title line. */
    private inner class HintOffsetRunnable : Runnable {
        override fun run() {
            // Takes each line's visible end offset, maps it to its x position and keeps the
            // largest, which is the rightmost text edge. With zero lines the result is null, so
            // the icon stays at offset 0.
            val availableTextEnd = binding.title.layout.let { layout ->
                (0 until layout.lineCount)
                    .map { layout.getLineVisibleEnd(it) }
                    .maxOfOrNull { layout.getSecondaryHorizontal(it) }
            }
            binding.icon.translationX = when (availableTextEnd) {
                null -> 0f
                else -> availableTextEnd + binding.title.paddingStart + DimensionUtils.dpToPx(binding.root.context, 4f)
            }
        }
    }
}
