/*
 * Replaces a span of text with a drawable background behind it, then draws the text over the
 * background. The background bounds come from the measured text width plus the four offsets. The
 * span's reported width is the plain text width.
 */
package text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws [backgroundDrawable] behind the text, widened by the given offsets, then the text in [textColor].
 */
class BackgroundSpan(
    private val backgroundDrawable: Drawable,
    private val textColor: Int,
    private val leftOffset: Float,
    private val topOffset: Float,
    private val rightOffset: Float,
    private val bottomOffset: Float
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Example: with x=10, leftOffset=-4, a text width of 50 and rightOffset=4, the horizontal
        // bounds are 6 to 64. The height is the text size plus the offsets, measured from top and
        // not from the baseline.
        backgroundDrawable.bounds.set(
            (x + leftOffset).roundToInt(),
            (top + topOffset).roundToInt(),
            (x + paint.measureText(text, start, end) + rightOffset).roundToInt(),
            (top + paint.textSize + bottomOffset).roundToInt()
        )
        backgroundDrawable.draw(canvas)
        // This sets the color on the paint passed in, so the paint keeps textColor after the call.
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }

    /**
     * The offsets are left out, so a positive rightOffset draws the background past the width
     * reserved for the span.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ) = paint.measureText(text, start, end).roundToInt()

}
