package uz.uzum.tezkor.uikit.view

import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextPaint
import kotlin.math.ceil

fun clearBuilder(builder: SpannableStringBuilder) {
    builder.clearAll()
}

private fun measureWidth(source: CharSequence, paint: TextPaint): Float {
    if (source.isEmpty()) return 0f

    // `isBoring` returns null for text that needs a full layout. A zero width is also treated as
    // not measured.
    val boring = BoringLayout.isBoring(source, paint)

    val width = boring?.width ?: 0

    return if (boring != null && width > 0) {
        width.toFloat()
    } else {
        // The width is rounded up so a fractional width is never reported smaller than the drawn
        // text.
        ceil(Layout.getDesiredWidth(source, paint)).toFloat()
    }
}

/**
 * Appends the elements to [builder], separated by [separator], while the text fits into [maxWidth].
 * The element that overflows is removed again once at least [minElements] elements precede it.
 */
fun Iterable<CharSequence>.joinUpToWidth(
    builder: SpannableStringBuilder,
    separator: CharSequence,
    paint: TextPaint,
    maxWidth: Float,
    minElements: Int
): SpannableStringBuilder {
    // With no room, nothing is appended and the caller receives an empty builder.
    if (maxWidth <= 0f) return builder

    fun SpannableStringBuilder.append(text: CharSequence, separator: CharSequence): SpannableStringBuilder {
        // The separator goes only between elements: an empty builder means this is the first one.
        if (isNotEmpty() && separator.isNotEmpty()) {
            append(separator)
        }
        append(text)
        return this
    }

    var previousLength = 0
    var index = 0

    for (element in this) {
        builder.append(element, separator)

        val elementWidth = measureWidth(builder, paint)

        if (elementWidth == maxWidth) {
            // If it exactly fills the width, include it
            return builder
        }
        if (elementWidth > maxWidth) {
            // Over limit
            if (previousLength > 0) {
                // `index` counts the elements that already fit. With `minElements` = 2, if "A"
                // fits and "B" overflows, then index 1 < 2 and "A, B" is kept. If "C" is the first
                // to overflow, then index 2 and it is removed.
                if (index >= minElements) {
                    // `previousLength` is taken before the separator, so the separator is removed
                    // together with the element.
                    builder.delete(previousLength, builder.length)
                }
            }
            return builder
        }

        previousLength = builder.length
        index++
    }

    return builder
}

private fun SpannableStringBuilder.clearAll() {
    clear()
    clearSpans()
}
