/*
 * Fills the bounds with a color; for positive bumpHeight the bottom edge becomes a curve that dips
 * to the bottom at the center, with an optional BottomShadowDrawer shadow drawn first. The same
 * path builder serves draw and, from API 30, the outline. Edge and height changes are pushed into
 * the shadow drawer.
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
import kotlin.properties.Delegates
import uz.uzum.tezkor.uikit.draw.BottomShadowDrawer
import uz.uzum.tezkor.uikit.draw.DrawableShadowParams

class FilledBumpDrawable(
    private val fillColor: Int,
    bumpHeight: Float,
    private val shadow: DrawableShadowParams?
) : Drawable() {

    /**
     * Re-runs onBoundsChange so the shadow drawer gets the new height even when the bounds are
     * unchanged.
     */
    var bumpHeight: Float by Delegates.observable(bumpHeight) { _, old, new ->
        if (old != new) {
            onBoundsChange(bounds)
            invalidateSelf()
        }
    }

    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = fillColor
    }
    private val shadowDrawable = shadow?.let(::BottomShadowDrawer)

    private fun buildPath(path: Path) {
        path.moveTo(bounds.left.toFloat(), bounds.top.toFloat())
        path.lineTo(bounds.right.toFloat(), bounds.top.toFloat())
        path.lineTo(bounds.right.toFloat(), bounds.bottom - bumpHeight)
        // Ends sit bumpHeight above the bottom and the control point bumpHeight below it, so the
        // curve's midpoint lands exactly on the bottom: with bottom 100 and bumpHeight 10, 0.25·90
        // + 0.5·110 + 0.25·90 = 100.
        path.quadTo(
            bounds.centerX().toFloat(), bounds.bottom + bumpHeight,
            bounds.left.toFloat(), bounds.bottom - bumpHeight
        )
        path.close()
    }

    override fun draw(canvas: Canvas) = when {
        bounds.isEmpty -> {
            // no-op
        }

        bumpHeight <= 0.0f -> {
            canvas.drawRect(bounds, paint)
        }

        else -> {
            // buildPath only appends, so without the rewind, segments would pile up across draws.
            path.rewind()
            buildPath(path)

            shadow?.let {
                warnIfShadowClipped(this, it)
                shadowDrawable?.draw(canvas)
            }
            canvas.drawPath(path, paint)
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

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getOutline(outline: Outline) {
        when {
            bounds.isEmpty -> {
                outline.setEmpty()
            }

            bumpHeight <= 0.0f -> {
                outline.setRect(bounds)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // A fresh Path leaves the draw path untouched; setPath accepts this non-convex
                // shape only from API 30.
                val path = Path()
                buildPath(path)
                outline.setPath(path)
            }

            else -> {
                // Older platforms only support convex outlines, so approximate the bump with an oval
                val h = (bounds.width().toFloat() / sqrt(0.19000006f)).roundToInt()
                // The divisor is below 1, so the oval overhangs the bounds: width 100 gives h 229,
                // and bumpHeight 10 gives a 200-pixel-tall oval ending one pixel above the bottom.
                val radius = (20.0f * bumpHeight).roundToInt()

                outline.setOval(
                    bounds.centerX() - h / 2,
                    bounds.bottom - 1 - radius,
                    bounds.centerX() + h / 2,
                    bounds.bottom - 1
                )
            }
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        shadowDrawable?.updateBounds(
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            bounds.left.toFloat(),
            bumpHeight
        )
    }
}
