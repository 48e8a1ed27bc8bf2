/*
 * Draws a rectangle with four independently sized corner radii, filled with one color and
 * optionally stroked with a border. The path is rebuilt only in onBoundsChange, and draw reuses
 * it. With a border, the path is laid out half the border thickness inside the bounds, so the
 * centered stroke stays within them. Both the fill alpha and the border alpha are scaled by the
 * value set through setAlpha. The companion builds preset shapes from dp values and resource
 * colors, plus a variant with one radius for every corner.
 */
package ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt
import res.R.color as ShadowColors
import ui.util.dpToPx

class RoundedCornerDrawable(
    private var leftTopRadius: Float,
    private var rightTopRadius: Float,
    private var rightBottomRadius: Float,
    private var leftBottomRadius: Float,
    private var fillColor: Int,
    private var border: BorderStyle?,
) : Drawable() {

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val path = Path()

    /**
     * This holds the alpha from setAlpha, 0 to 255, which is multiplied into each color's own
     * alpha at draw time.
     */
    private var drawAlpha = 255

    private fun updatePath() {
        // This is half the border thickness, rounded to whole pixels, or 0 without a border. For
        // example, a 5 px border gives 2.5, which rounds to 3.
        val borderLoss = (border?.thickness?.div(2f))?.roundToInt() ?: 0
        // The bounds are inset only while the path is computed; the matching negative inset at the
        // end undoes it.
        bounds.inset(borderLoss, borderLoss)

        // Each corner's arc box is enlarged by the full border thickness, so with a border the
        // arcs span more than twice the radius.
        val expand = border?.thickness ?: 0f

        path.rewind()
        // The path runs clockwise from the left edge, through each corner in turn. Each arcTo
        // sweeps 90 degrees, and because forceMoveTo is false, it is joined to the previous point
        // by a line.
        path.moveTo(bounds.left.toFloat(), bounds.top + leftTopRadius)
        path.arcTo(
            /* left = */ bounds.left.toFloat(),
            /* top = */ bounds.top.toFloat(),
            /* right = */ bounds.left + (leftTopRadius * 2) + expand,
            /* bottom = */ bounds.top + (leftTopRadius * 2) + expand,
            /* startAngle = */ -180f,
            /* sweepAngle = */ 90f,
            /* forceMoveTo = */ false,
        )
        path.lineTo(bounds.right - rightTopRadius, bounds.top.toFloat())
        path.arcTo(
            /* left = */ bounds.right - (rightTopRadius * 2) - expand,
            /* top = */ bounds.top.toFloat(),
            /* right = */ bounds.right.toFloat(),
            /* bottom = */ bounds.top + (rightTopRadius * 2) + expand,
            /* startAngle = */ -90f,
            /* sweepAngle = */ 90f,
            /* forceMoveTo = */ false,
        )
        path.lineTo(bounds.right.toFloat(), bounds.bottom - rightBottomRadius)
        path.arcTo(
            /* left = */ bounds.right - (rightBottomRadius * 2) - expand,
            /* top = */ bounds.bottom - (rightBottomRadius * 2) - expand,
            /* right = */ bounds.right.toFloat(),
            /* bottom = */ bounds.bottom.toFloat(),
            /* startAngle = */ 0f,
            /* sweepAngle = */ 90f,
            /* forceMoveTo = */ false,
        )
        path.lineTo(bounds.left + leftBottomRadius, bounds.bottom.toFloat())
        path.arcTo(
            /* left = */ bounds.left.toFloat(),
            /* top = */ bounds.bottom - (leftBottomRadius * 2) - expand,
            /* right = */ bounds.left + (leftBottomRadius * 2) + expand,
            /* bottom = */ bounds.bottom.toFloat(),
            /* startAngle = */ 90f,
            /* sweepAngle = */ 90f,
            /* forceMoveTo = */ false,
        )
        path.close()

        // This restores the original rectangle for anything that reads bounds later.
        bounds.inset(-borderLoss, -borderLoss)
    }

    override fun draw(canvas: Canvas) {
        paint.color = fillColor
        // Color alpha 128 with drawAlpha 255 stays 128; with drawAlpha 128 it becomes 128·128/255
        // = 64.
        paint.alpha = Color.alpha(fillColor) * drawAlpha / 255
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)

        // The border is stroked over the fill along the same path. The paint is shared, so each
        // pass sets the color, alpha and style it needs.
        border?.also { border ->
            paint.color = border.color
            paint.alpha = Color.alpha(border.color) * drawAlpha / 255
            paint.strokeWidth = border.thickness
            paint.style = Paint.Style.STROKE
            canvas.drawPath(path, paint)
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The path depends on bounds, so it is rebuilt here; draw never rebuilds it.
        updatePath()
    }

    override fun setAlpha(alpha: Int) {
        // Draw recomputes the paint alpha from drawAlpha on every call.
        drawAlpha = alpha
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    companion object Factory {
        /**
         * The presets pass dp values through dpToPx and read colors from resources through the
         * given context.
         */
        fun createDefault(context: Context) = RoundedCornerDrawable(
            leftTopRadius = context.dpToPx(32f),
            rightTopRadius = context.dpToPx(0f),
            rightBottomRadius = context.dpToPx(32f),
            leftBottomRadius = context.dpToPx(0f),
            fillColor = context.getColor(ShadowColors.accent),
            border = null,
        )

        /**
         * With a transparent fill, only the border stroke shows.
         */
        fun createBordered(context: Context) = RoundedCornerDrawable(
            leftTopRadius = context.dpToPx(8f),
            rightTopRadius = context.dpToPx(8f),
            rightBottomRadius = context.dpToPx(32f),
            leftBottomRadius = context.dpToPx(8f),
            fillColor = Color.TRANSPARENT,
            border = BorderStyle(
                color = context.getColor(ShadowColors.border),
                thickness = context.dpToPx(2f),
            ),
        )

        fun createOutlined(context: Context) = RoundedCornerDrawable(
            leftTopRadius = context.dpToPx(8f),
            rightTopRadius = context.dpToPx(8f),
            rightBottomRadius = context.dpToPx(32f),
            leftBottomRadius = context.dpToPx(8f),
            fillColor = Color.TRANSPARENT,
            border = BorderStyle(
                color = context.getColor(ShadowColors.accent),
                thickness = context.dpToPx(2f),
            ),
        )

        /**
         * One radius is used for all four corners, and the border defaults to none.
         */
        fun createUniform(
            cornerRadius: Float,

            fillColor: Int,
            border: BorderStyle? = null,
        ) = RoundedCornerDrawable(
            leftTopRadius = cornerRadius,
            rightTopRadius = cornerRadius,
            rightBottomRadius = cornerRadius,
            leftBottomRadius = cornerRadius,
            fillColor = fillColor,
            border = border,
        )
    }
}
