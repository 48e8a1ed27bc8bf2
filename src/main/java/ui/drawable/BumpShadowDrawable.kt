/*
 * Fills its bounds with one color and gives the top edge a quadratic bulge, optionally drawing a
 * shadow behind it. The path is rebuilt from the current bounds and bumpHeight on every draw and
 * every outline request, so the shape follows both. A non-positive bumpHeight falls back to a
 * plain rectangle in both drawing and outline. The shadow renderer gets left, top, right and
 * bumpHeight through onBoundsChange, which the bumpHeight delegate also calls on each real change
 * before invalidating.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import uz.uzum.tezkor.uikit.draw.DrawableShadowParams
import uz.uzum.tezkor.uikit.draw.TopShadowDrawer

class BumpShadowDrawable(
    private val fillColor: Int,
    bumpHeight: Float,
    private val shadow: DrawableShadowParams? = null,
) : Drawable() {

    /**
     * The observable delegate lets each assignment to bumpHeight refresh the shadow and request a
     * redraw.
     */
    private val bumpHeightDelegate = BumpHeightObserver(initialValue = bumpHeight)
    var bumpHeight: Float by bumpHeightDelegate

    private val path = Path()

    private val paint = Paint().apply {
        isAntiAlias = true
        color = fillColor
    }

    /**
     * This is null when no shadow params were given, so every shadow step is skipped.
     */
    private val shadowRenderer = shadow?.let { TopShadowDrawer(it) }

    /**
     * The Int overload converts the height and creates no shadow.
     */
    constructor(
        fillColor: Int,
        bumpHeight: Int,
    ) : this(fillColor, bumpHeight.toFloat())

    private fun buildPath(path: Path) {
        // The ends sit bumpHeight below the top and the control point sits bumpHeight above it, so
        // the curve's midpoint lands exactly on bounds.top. With top 0 and bumpHeight 10, the ends
        // are at y 10 and the control at y -10, so the apex is 0.25·10 + 0.5·(−10) + 0.25·10 = 0.
        path.moveTo(bounds.left.toFloat(), bounds.top + this.bumpHeight)
        path.quadTo(
            bounds.centerX().toFloat(),
            bounds.top - this.bumpHeight,
            bounds.right.toFloat(),
            bounds.top + this.bumpHeight,
        )
        path.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        path.close()
    }

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return

        if (bumpHeight <= 0f) {
            canvas.drawRect(bounds, paint)
            return
        }

        // Rewinding clears the shared path before it is rebuilt from scratch.
        path.rewind()
        buildPath(path)

        // The shadow is drawn before the fill, so the fill lies on top of it.
        shadow?.also {
            warnIfShadowClipped(this, shadow)
            shadowRenderer?.draw(canvas)
        }

        canvas.drawPath(path, paint)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getOutline(outline: Outline) {
        if (bounds.isEmpty) {
            outline.setEmpty()
            return
        }

        if (bumpHeight <= 0f) {
            outline.setRect(bounds)
            return
        }

        // API 30 and later accept any path as an outline, so the exact bump shape is used there.
        if (Build.VERSION.SDK_INT >= 30) {
            val path = Path()
            buildPath(path)
            outline.setPath(path)
            return
        }

        // Older platforms can't use an arbitrary path as outline, so the bump is approximated with an oval.
        val maxWidth = (bounds.width().toFloat() / sqrt(0.19000006f)).roundToInt()

        // The oval is wider than the bounds: a 100 px width divided by sqrt(0.19) gives about 229.
        // Its height is twenty times bumpHeight, starting one pixel below the top.
        val maxY = 20 * bumpHeight

        val left = bounds.centerX() - maxWidth / 2
        val right = bounds.centerX() + maxWidth / 2

        outline.setOval(left, bounds.top + 1, right, (bounds.top + 1 + maxY.roundToInt()))
    }

    /**
     * The shadow receives the current bumpHeight; a bumpHeight change calls this again.
     */
    override fun onBoundsChange(bounds: Rect) {
        shadowRenderer?.updateBounds(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bumpHeight,
        )
    }

    override fun setAlpha(alpha: Int) {
        if (paint.alpha == alpha) return
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    private inner class BumpHeightObserver(
        initialValue: Float,
    ) : ObservableProperty<Float>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Float,
            newValue: Float,
        ) {
            // Equal values skip the shadow update and the redraw.
            if (oldValue == newValue) return
            // Re-running the bounds callback with the current bounds hands the new height to the
            // shadow.
            onBoundsChange(bounds)
            invalidateSelf()
        }
    }
}
