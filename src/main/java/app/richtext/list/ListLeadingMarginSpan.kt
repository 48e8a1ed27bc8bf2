/*
 * Leading-margin span that reserves marginWidth pixels on every line it covers. It draws its
 * marker string only on the line where the span starts. The marker sits marginWidth × indentation
 * from the left edge, or the same distance in from the right edge for right-to-left text.
 */
package app.richtext.list

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class ListLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String,
) : LeadingMarginSpan {

    /**
     * The margin is the same for first and wrapped lines and does not depend on indentation.
     */
    override fun getLeadingMargin(first: Boolean): Int = marginWidth

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout,
    ) {

        val markStart = (text as Spanned).getSpanStart(this)
        // True only for the line that begins at the span start. Wrapped lines keep the margin but
        // get no marker.
        val isFlipped = markStart == start
        val stringWidth = p.measureText(string)

        if (isFlipped) {
            // Android's Layout reports right-to-left paragraphs as dir -1.
            val isRtl = dir == -1
            val xOffSet = computeOffset(isRtl = isRtl, layoutWidth = l.width, stringWidth = stringWidth)

            c.drawText(
                string,
                xOffSet,
                baseline.toFloat(),
                p,
            )
        }
    }

    private fun computeOffset(isRtl: Boolean, layoutWidth: Int, stringWidth: Float): Float {
        return if (isRtl) {
            // Subtracting stringWidth makes the text end at the indent. Example: layoutWidth 1000,
            // margin 50, indentation 2, width 20 gives 880; left-to-right gives 100.
            layoutWidth - marginWidth * indentation - stringWidth
        } else {
            (marginWidth * indentation).toFloat()
        }
    }
}
