/*
 * Fills its bounds with a single-color rounded rectangle and reports a matching outline. Both draw
 * and getOutline cap the radius at half of the larger side, so painting and outline use the same
 * radius.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.ranges.coerceAtMost

class RoundedRectDrawable(
    color: Int,
    private val cornerRadius: Float,
) : Drawable() {

    private val paint = Paint().apply {
        isAntiAlias = true
        this.color = color
    }

    override fun draw(canvas: Canvas) {
        // With bounds of 100×40 and a radius of 80, the cap is max(20, 50) = 50.
        val radius = cornerRadius.coerceAtMost(
            maxOf(bounds.height() / 2.0f, bounds.width() / 2.0f),
        )

        canvas.drawRoundRect(
            /* left = */ bounds.left.toFloat(),
            /* top = */ bounds.top.toFloat(),
            /* right = */ bounds.right.toFloat(),
            /* bottom = */ bounds.bottom.toFloat(),
            /* rx = */ radius,
            /* ry = */ radius,
            /* paint = */ paint,
        )
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getOutline(outline: Outline) {
        val radius = cornerRadius.coerceAtMost(
            maxOf(bounds.height() / 2.0f, bounds.width() / 2.0f),
        )
        // A zero radius falls back to a plain rectangle outline.
        if (radius > 0) {
            outline.setRoundRect(bounds, radius)
        } else {
            outline.setRect(bounds)
        }
    }

    override fun setAlpha(alpha: Int) {
        // An unchanged alpha skips the redraw.
        if (paint.alpha == alpha) return
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
}
