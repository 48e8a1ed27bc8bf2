package shape

import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.roundToInt

/** The square that a bump's circle fills; drawables reuse one instance and set its rect. */
class CircleBounds(val rect: RectF = RectF())

/** Draws a bump's circle and gives it as a view outline. */
object BumpShadowRenderer {
    fun drawShadow(canvas: Canvas, circle: CircleBounds, paint: Paint) = canvas.drawOval(circle.rect, paint)

    fun applyOutline(outline: Outline, circle: CircleBounds) = with(circle.rect) {
        outline.setOval(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
    }
}
