package uz.uzum.tezkor.uikit.draw

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws a shadow below the bottom of a view. The shadow follows an arc that spans from left to
 * right and bulges down to the bottom bound by the bump height.
 */
public class BottomShadowDrawer(private val shadow: DrawableShadowParams) {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private var right: Float = 0f
    private var bumpHeight: Float = 0f
    private var bottom: Float = 0f
    private var left: Float = 0f

    public fun updateBounds(
        right: Float,
        bottom: Float,
        left: Float,
        bumpHeight: Float,
    ) {
        this.right = right //правая граница
        this.bottom = bottom //нижняя граница
        this.left = left //левая граница
        this.bumpHeight = bumpHeight

        // Sagitta formula with the view width as the chord. For example, width 100 and bump 10
        // give radius 130.
        val arcRadius = ShadowGradientFactory.computeArcRadius(right - left, bumpHeight)

        val centerX = (right + left) / 2 + shadow.dx
        // The centre sits one radius above the bottom, so the circle's lowest point lands on the
        // bottom bound before the dy offset.
        val topBound = bottom - arcRadius + shadow.dy


        paint.shader = ShadowGradientFactory.createRadialGradient(
            centerX, topBound,
            arcRadius, shadow.blurRadius, shadow.color,
        )
    }

    public fun draw(canvas: Canvas) {
        // Nothing is drawn for an empty or inverted width, or for a bump of zero or less.
        if (right <= left || bumpHeight <= 0) {
            return
        }

        // The rect spreads by blurRadius sideways and below the bottom so the gradient's fade is
        // not cut off at the view edges.
        canvas.drawRect(
            left - shadow.blurRadius + shadow.dx, //левая граница
            bottom - bumpHeight, //верхняя граница
            right + shadow.blurRadius + shadow.dx, //правая граница
            bottom + shadow.blurRadius + shadow.dy, //нижняя граница
            paint,
        )
    }
}
