package uz.uzum.tezkor.uikit.draw

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws a shadow above the top of a view. The shadow follows an arc that spans from left to
 * right and bulges up to the top bound by the bump height. For the bottom side use
 * [BottomShadowDrawer].
 */
public class TopShadowDrawer(private val shadow: DrawableShadowParams) {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private var right: Float = 0f
    private var left: Float = 0f
    private var bumpHeight: Float = 0f
    private var top: Float = 0f

    public fun updateBounds(
        left: Float, //левая граница
        top: Float, //верхняя граница
        right: Float, //правая граница
        bumpHeight: Float,
    ) {
        this.left = left
        this.top = top
        this.right = right
        this.bumpHeight = bumpHeight

        // Same sagitta radius as the bottom drawer, with the view width as the chord.
        val arcRadius = ShadowGradientFactory.computeArcRadius(right - left, bumpHeight)

        val centerX = (right + left) / 2 + shadow.dx
        // The centre sits one radius below the top, so the circle's highest point touches the top
        // bound before the dy offset.
        val centerY = top.toFloat() + arcRadius + shadow.dy

        paint.shader = ShadowGradientFactory.createRadialGradient(
            centerX,
            centerY,
            arcRadius,
            shadow.blurRadius,
            shadow.color,
        )
    }

    public fun draw(canvas: Canvas) {
        // Nothing is drawn for an empty or inverted width, or for a bump of zero or less.
        if (right <= left || bumpHeight <= 0) {
            return
        }
        // The rect extends blurRadius past the sides and above the top, and down to top plus
        // bumpHeight.
        canvas.drawRect(
            left - shadow.blurRadius + shadow.dx,
            top - shadow.blurRadius + shadow.dy,
            right + shadow.blurRadius + shadow.dx,
            top + bumpHeight,
            paint,
        )
    }
}
