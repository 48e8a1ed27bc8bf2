/*
 * Lays out one summary row: a title, an optional subtitle, an amount rendered from colored markup,
 * and an optional hint icon. When a hint is present, bind shows the icon, schedules Translator to
 * run before the next draw so it can move the icon to just after the title's widest line, and
 * makes the details area call onHintClick with the hint. A ripple foreground is set on every bind.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.geo.HtmlMarkup
import obvonor.binding.ShiftSummaryBinding
import text.fromColoredMarkup
import app.payout.ResourceIds
import utils.dpToPx

open class ObvoNorDetailsOrderDetailWithSubtitleView : LinearLayout {

    // Places the hint icon right after the widest line of the title text
    private class Translator(
        private val view: View,
        private val owner: ObvoNorDetailsOrderDetailWithSubtitleView
    ) : Runnable {
        /**
         * Runs before the next draw because the title's text layout only exists after measurement.
         * For example, lines ending at 120 and 180 px give 180, then the title's start padding and
         * 4 dp are added. A layout with no lines leaves the translation at 0.
         */
        override fun run() {
            val xAtTitleEnd = owner.binding.title.layout.let { layout ->
                (0..<layout.lineCount).maxOfOrNull { lineIndex ->
                    layout.getSecondaryHorizontal(layout.getLineVisibleEnd(lineIndex))
                }
            }

            owner.binding.icon.translationX = xAtTitleEnd
                ?.plus(owner.binding.title.paddingStart)
                ?.plus(owner.binding.root.context.dpToPx(4f))
                ?: 0f
        }
    }

    /**
     * Assigned in both constructors. Subclasses use it to reach the inflated row.
     */
    protected val binding: ShiftSummaryBinding


    constructor(context: Context) : super(context) {
        binding = ShiftSummaryBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ShiftSummaryBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
    }

    companion object {
        private fun invokeHintClick(
            onHintClick: (HtmlMarkup) -> Unit,
            hint: HtmlMarkup,
            view: View
        ) = onHintClick(hint)
    }

    fun bind(
        title: String,
        subtitle: String?,
        value: HtmlMarkup,
        hint: HtmlMarkup?,
        onHintClick: (HtmlMarkup) -> Unit
    ) {
        binding.title.text = title
        binding.description.text = subtitle
        binding.description.isVisible = subtitle != null
        binding.amount.text = context.fromColoredMarkup(value.htmlString)

        if (hint == null) {
            binding.icon.isGone = true
            binding.details.isClickable = false
        } else {
            binding.icon.isVisible = true
            // The listener removes itself after the first pre-draw, so each bind with a hint
            // schedules a new position update.
            OneShotPreDrawListener.add(binding.title, Translator(binding.title, this))
            binding.details.setOnClickListener { view -> invokeHintClick(onHintClick, hint, view) }
        }

        binding.details.foreground = RippleDrawable(
            ColorStateList.valueOf(binding.root.context.getColor(ResourceIds.Colors.hintRipple)),
            null,
            null
        )
    }
}
