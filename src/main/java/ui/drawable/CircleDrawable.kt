/*
 * Draws a circle in a fixed color, centered in the bounds with the largest radius that fits; alpha
 * changes invalidate, color filters are ignored.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.min

class CircleDrawable(
    private val color: Int
) : Drawable() {

    private val paint = Paint().also {
        it.color = color
        it.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        // Radius is half the shorter side, e.g. 100×60 bounds give radius 30; exact centers keep
        // odd sizes centered on half pixels.
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            min(bounds.width() / 2.0f, bounds.height() / 2.0f),
            paint
        )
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

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
