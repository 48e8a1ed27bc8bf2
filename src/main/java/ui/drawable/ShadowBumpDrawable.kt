/*
 * Fills the bounds as a rectangle, or, when bumpHeight is positive, fits a circle to the bottom of
 * the bounds and gives it to BumpShadowRenderer for drawing and for the outline. draw and
 * getOutline each rebuild the circle in the shared shape field first, and alpha or color-filter
 * changes invalidate only when the value really changes.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import shape.BumpShadowRenderer
import shape.CircleBounds

class ShadowBumpDrawable : Drawable() {

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shape: CircleBounds = CircleBounds()

    var bumpHeight: Float by Delegates.observable(0.0f) { _, old, new ->
        if (old != new) {
            invalidateSelf()
        }
    }

    /**
     * Uses r = h/2 + w²/(8h) so the arc spans the full width h pixels above the bottom, with h
     * capped at w/2 and never zero because callers check for positive bumpHeight and non-empty
     * bounds. Example: w 200, bumpHeight 20 gives r 260 and a circle rect from bottom−520 to
     * bottom.
     */
    private fun updateBottomCircleBounds(
        bounds: Rect,
        bumpHeight: Float,
        outCircle: CircleBounds
    ) {
        val w = bounds.width()
        val h = min(w / 2.0f, bumpHeight)
        val r = (h / 2.0f + (w * w) / (8.0f * h)).roundToInt()

        outCircle.rect.set(
            (bounds.centerX() - r).toFloat(),
            (bounds.bottom - 2 * r).toFloat(),
            (bounds.centerX() + r).toFloat(),
            bounds.bottom.toFloat()
        )
    }

    override fun draw(canvas: Canvas) = when {
        // Empty bounds draw nothing, which also keeps zero width out of the circle math.
        bounds.isEmpty -> {
        }

        bumpHeight > 0.0f -> {
            val bounds = bounds
            updateBottomCircleBounds(bounds, bumpHeight, shape)
            BumpShadowRenderer.drawShadow(canvas, shape, paint)
        }

        else -> {
            canvas.drawRect(bounds, paint)
        }
    }

    override fun setAlpha(alpha: Int) = when (paint.alpha != alpha) {
        true -> {
            paint.alpha = alpha
            invalidateSelf()
        }

        else -> {
            // no-op
        }
    }

    override fun getAlpha() = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) = when (paint.colorFilter != colorFilter) {
        true -> {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        else -> {
            // no-op
        }
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getOutline(outline: Outline) = when {
        bounds.isEmpty -> {
            outline.setEmpty()
        }

        bumpHeight <= 0.0f -> {
            outline.setRect(bounds)
        }

        else -> {
            val bounds = bounds
            updateBottomCircleBounds(bounds, bumpHeight, shape)
            BumpShadowRenderer.applyOutline(outline, shape)
            outline.alpha = 0.0f
        }
    }
}
