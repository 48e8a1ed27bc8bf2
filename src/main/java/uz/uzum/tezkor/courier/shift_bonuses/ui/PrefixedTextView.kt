/*
 * A frame layout showing one line of text with an optional leading image from the inflated layout.
 * Showing the image also pushes the text 22dp from the start edge, and hiding it removes that
 * margin.
 */
package uz.uzum.tezkor.courier.shift_bonuses.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import databinding.PrefixedTextBinding
import shiftbonuses.R
import util.DimensionUtils

class PrefixedTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PrefixedTextBinding = PrefixedTextBinding.bind(
        View.inflate(context, R.layout.view_prefixed_text, this)
    )

    var text: CharSequence
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    fun setPrefixVisible(value: Boolean) {
        binding.prefixImage.isVisible = value
        (binding.text.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The margin is converted from dp to whole pixels. The params are then assigned back
            // to the text view, which makes it lay out again with the new margin.
            marginStart = DimensionUtils.dpToPx(
                context,
                when (value) {
                    true -> 22f
                    else -> 0f
                }
            ).toInt()
        }.also { binding.text.layoutParams = it }
    }
}
