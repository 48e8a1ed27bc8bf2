/*
 * Fills a shape made of four cubic curves, one per side, each running corner to corner and bulging
 * outward from the bounds by that side's size, so the drawing can extend past the bounds. The
 * path, color and fill style are rebuilt on every draw, so bounds changes take effect without
 * extra hooks; alpha and color filters are ignored.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import utils.InterpolationUtils

class FourSidedBumpDrawable(
    private val leftBumpSize: Float,
    private val topBumpSize: Float,
    private val rightBumpSize: Float,
    private val bottomBumpSize: Float,
    private val color: Int
) : Drawable() {

    private val path = Path()
    private val paint = Paint().apply { isAntiAlias = true }

    private fun buildBumpPath(path: Path) {
        path.rewind()

        // Both controls of a side sit at offset d, and a cubic's midpoint reaches 3/4 of that, so
        // d = size·4/3 makes the peak equal size: topBumpSize 6 gives topDy 8 and a peak 6 pixels
        // above the top.
        val topDy = (topBumpSize * 4.0f) / 3.0f
        val rightDx = (rightBumpSize * 4.0f) / 3.0f
        val bottomDy = (bottomBumpSize * 4.0f) / 3.0f
        val leftDx = (leftBumpSize * 4.0f) / 3.0f

        // Top and bottom controls sit at the 1/16 and 15/16 lerp fractions of the width, left and
        // right at 1/4 and 3/4 of the height, so the horizontal bumps stay flatter and wider; the
        // path runs clockwise on screen from the top-left corner, and negative sizes dent inward
        // instead.
        path.moveTo(
            bounds.left.toFloat(),
            bounds.top.toFloat()
        )

        // top side with bump
        path.cubicTo(
            InterpolationUtils.lerp(bounds.left.toFloat(), bounds.right.toFloat(), 1.0f / 16.0f),
            bounds.top.toFloat() - topDy,
            InterpolationUtils.lerp(bounds.left.toFloat(), bounds.right.toFloat(), 15.0f / 16.0f),
            bounds.top.toFloat() - topDy,
            bounds.right.toFloat(),
            bounds.top.toFloat()
        )

        // right side with bump
        path.cubicTo(
            bounds.right.toFloat() + rightDx,
            InterpolationUtils.lerp(bounds.top.toFloat(), bounds.bottom.toFloat(), 1.0f / 4.0f),
            bounds.right.toFloat() + rightDx,
            InterpolationUtils.lerp(bounds.top.toFloat(), bounds.bottom.toFloat(), 3.0f / 4.0f),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )

        // bottom side with bump
        path.cubicTo(
            InterpolationUtils.lerp(bounds.right.toFloat(), bounds.left.toFloat(), 1.0f / 16.0f),
            bounds.bottom.toFloat() + bottomDy,
            InterpolationUtils.lerp(bounds.right.toFloat(), bounds.left.toFloat(), 15.0f / 16.0f),
            bounds.bottom.toFloat() + bottomDy,
            bounds.left.toFloat(),
            bounds.bottom.toFloat()
        )

        // left side with bump
        path.cubicTo(
            bounds.left.toFloat() - leftDx,
            InterpolationUtils.lerp(bounds.bottom.toFloat(), bounds.top.toFloat(), 1.0f / 4.0f),
            bounds.left.toFloat() - leftDx,
            InterpolationUtils.lerp(bounds.bottom.toFloat(), bounds.top.toFloat(), 3.0f / 4.0f),
            bounds.left.toFloat(),
            bounds.top.toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        buildBumpPath(path)

        paint.apply {
            color = this@FourSidedBumpDrawable.color
            style = Paint.Style.FILL
        }

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
