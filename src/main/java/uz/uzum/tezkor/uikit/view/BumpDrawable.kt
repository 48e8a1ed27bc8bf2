/*
 * Draws a pill shape whose top and bottom edges bulge outward, using a Path that is rebuilt
 * whenever the bounds or the border change. The same path is filled and, if the border is visible,
 * stroked. It also serves as the view outline on Android R and later. Colour, alpha and colour
 * filter change only the fill paint, so the border keeps its own colour.
 */
package uz.uzum.tezkor.uikit.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt
import ui.drawable.BorderStyle

/**
 * A button's background: half-circle ends joined by top and bottom edges that bulge out by
 * bumpSize at mid-width, filled with one color and optionally outlined.
 */
internal class BumpDrawable(
    private val bumpSize: Float,
    @ColorInt color: Int,
) : Drawable() {

    private val path = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setColor(@ColorInt color: Int) {
        if (fillPaint.color != color) {
            fillPaint.color = color
            invalidateSelf()
        }
    }

    /**
     * The border width changes the insets, so the path is rebuilt from the current bounds before
     * the redraw.
     */
    fun setBorder(border: BorderStyle) {
        borderPaint.color = border.color
        borderPaint.strokeWidth = border.thickness
        buildPath(bounds)
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        buildPath(bounds)
    }

    private fun buildPath(bounds: Rect) {
        path.reset()
        // Empty bounds leave the path empty, so nothing is drawn.
        if (bounds.isEmpty) return
        // Inset by the bulge (and half a border) so that the curves stay inside the bounds.
        val inset = bumpSize + borderPaint.strokeWidth / 2f
        // For example, bounds 0,0,200,60 with bumpSize 4 and stroke 2 give inset 5, left 1, right
        // 199, top 5, bottom 55 and radius 25.
        val left = bounds.left + borderPaint.strokeWidth / 2f
        val right = bounds.right - borderPaint.strokeWidth / 2f
        val top = bounds.top + inset
        val bottom = bounds.bottom - inset
        val radius = (bottom - top) / 2f
        val centerX = bounds.exactCenterX()
        // The sweep runs 180° clockwise from the bottom of the left circle through its leftmost
        // point to its top.
        path.arcTo(left, top, left + 2f * radius, bottom, 90f, 180f, false)
        // A quadratic curve peaks halfway toward its control point, so the edge rises bumpSize
        // above top, to bounds.top plus half the stroke. With top 5 the peak is at 1.
        path.quadTo(centerX, top - 2f * bumpSize, right - radius, top)
        // This arc goes from the top of the right circle through its rightmost point to its
        // bottom.
        path.arcTo(right - 2f * radius, top, right, bottom, -90f, 180f, false)
        path.quadTo(centerX, bottom + 2f * bumpSize, left + radius, bottom)
        path.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
        // The border is stroked only when it has width and is not fully transparent.
        if (borderPaint.strokeWidth > 0f && borderPaint.alpha > 0) canvas.drawPath(path, borderPaint)
    }

    override fun getOutline(outline: Outline) {
        // Outline.setPath exists from API 30. Earlier versions fall back to the bounds rectangle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) outline.setPath(path) else outline.setRect(bounds)
    }

    /**
     * Alpha reaches only the fill, not the border.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
