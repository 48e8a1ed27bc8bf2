/*
 * Rebuilds and fills a path on every draw from the current bounds. The path has a curved left
 * corner, a row of equal teeth along the top, a curved right corner, and then straight sides and
 * bottom.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * Fills the bounds with a zigzag top edge between two rounded top corners.
 */
class ScallopedDrawable : Drawable() {
    /**
     * This is the horizontal distance from each side to where the teeth begin and end.
     */
    private var inset = 0f
    /**
     * This is the target tooth width; the actual count is the toothed width divided by it,
     * rounded.
     */
    private var scallopSize = 0f
    /**
     * This is how far each tooth's low point and each side corner drop below the top.
     */
    private var depth = 0f
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path: Path = Path()

    override fun draw(canvas: Canvas) {
        path.rewind()
        path.moveTo(bounds.left.toFloat(), bounds.top + depth)
        path.quadTo(
            bounds.left.toFloat(),
            bounds.top + depth * 0.5f,
            bounds.left + inset,
            bounds.top.toFloat()
        )
        val scalloppedWidth: Float = bounds.width() - 2 * inset
        // A non-positive scallopSize gives no teeth. For example, width 100, inset 10 and
        // scallopSize 25 give 80/25 = 3.2, which rounds to 3 teeth of about 26.7 px each.
        val scallopCount = if (scallopSize > 0f) (scalloppedWidth / scallopSize).roundToInt() else 0
        for (i in 0 until scallopCount) {
            // Each tooth dips to depth at its midpoint and returns to the top at its end, so the
            // teeth divide the width evenly.
            path.lineTo(
                bounds.left + inset + scalloppedWidth * (i + 0.5f) / scallopCount,
                bounds.top + depth
            )
            path.lineTo(
                bounds.left + inset + scalloppedWidth * (i + 1) / scallopCount,
                bounds.top.toFloat()
            )
        }
        path.quadTo(
            bounds.right.toFloat(),
            bounds.top + depth * 0.5f,
            bounds.right.toFloat(),
            bounds.top + depth
        )
        path.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
