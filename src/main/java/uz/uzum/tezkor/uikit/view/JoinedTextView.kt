/*
 * Shows a list of text pieces joined by a separator, keeping only the pieces that fit the width it
 * is measured at. Setting any property clears the text and requests a layout, so onMeasure
 * rebuilds the text on the next pass. It builds from elements, or from elementsSpannable only when
 * elements is empty, in one shared builder, then lets the superclass measure the new text.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.google.android.material.textview.MaterialTextView
import kotlin.properties.Delegates

class JoinedTextView(context: Context, attrs: AttributeSet? = null) : MaterialTextView(context, attrs) {

    /**
     * Reused on every measure and cleared before and after each build, so text from one pass never
     * leaks into the next.
     */
    private val builder = SpannableStringBuilder()

    /**
     * With both lists empty, onMeasure builds nothing, so the null set here is what stays shown.
     */
    private fun resetText() {
        text = null
        requestLayout()
    }

    // Any change drops the current text so that it is rebuilt on the next measure
    var separator: CharSequence by Delegates.observable<CharSequence>(", ") { _, _, _ -> resetText() }

    /**
     * At the default of -1, the overflowing piece is always dropped once an earlier piece exists.
     * With 2 and pieces A, B, C where B overflows, B sits at index 1, below 2, so B stays even
     * past the width.
     */
    var minElements: Int by Delegates.observable(-1) { _, _, _ -> resetText() }

    var elements: List<CharSequence> by Delegates.observable<List<CharSequence>>(emptyList()) { _, _, _ -> resetText() }

    var elementsSpannable: List<SpannableString> by Delegates.observable<List<SpannableString>>(emptyList()) { _, _, _ -> resetText() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (elements.isNotEmpty()) {
            clearBuilder(builder)

            // With no width limit, every element is joined.
            val applicableElements = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                elements.joinTo(builder, separator)
            } else {
                // Compound padding covers padding plus drawables. For example, a size of 300 with
                // 16 on each side leaves 268; a negative result becomes 0, which yields an empty
                // builder and so null text.
                val availableWidth = (MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight).toFloat().coerceAtLeast(0f)

                elements.joinUpToWidth(
                    builder = builder,
                    separator = separator,
                    paint = paint,
                    maxWidth = availableWidth,
                    minElements = minElements
                )
            }

            // The SpannedString is taken before the builder is cleared at the next step.
            text = if (applicableElements.isNotEmpty()) SpannedString.valueOf(applicableElements) else null

            clearBuilder(builder)
        } else if (elementsSpannable.isNotEmpty()) {
            clearBuilder(builder)

            val applicableElements = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                elementsSpannable.joinTo(builder, separator)
            } else {
                val availableWidth = (MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight).toFloat().coerceAtLeast(0f)

                elementsSpannable.joinUpToWidth(
                    builder = builder,
                    separator = separator,
                    paint = paint,
                    maxWidth = availableWidth,
                    minElements = minElements
                )
            }

            text = if (applicableElements.isNotEmpty()) SpannedString.valueOf(applicableElements) else null

            clearBuilder(builder)
        }

        // Measures with the text just set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
