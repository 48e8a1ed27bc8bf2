/*
 * Text view drawn as a speech bubble: a rounded body with a small arrow centred beneath it.
 * onSizeChanged rebuilds both paths from the new size and onDraw paints them under the text, so
 * the shape follows the view's bounds.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.appcompat.widget.AppCompatTextView
import uz.uzum.tezkor.courier.shift_selection.R
import utils.DimensionUtils
import kotlin.math.roundToInt

class SelectionBubbleView(context: Context) : AppCompatTextView(context) {
    private val fillPaint: Paint
    private val strokePaint: Paint
    private val cornerRadius: Float
    private val arrowHalfWidth: Float
    private val arrowGap: Float
    private val bodyPath = Path()
    private val arrowPath = Path()

    init {
        setTextColor(context.getColor(R.color.bubble_text))
        setTextAppearance(designsystem.R.style.text_appearance)
        val horizontalPadding = DimensionUtils.dpToPx(this, 12.0f).roundToInt()
        val topPadding = DimensionUtils.dpToPx(this, 8.0f).roundToInt()
        val arrowLength = DimensionUtils.dpToPx(this, 15.0f).roundToInt()
        // The large bottom padding keeps the text clear of the strip below the body where the
        // arrow is drawn.
        setPaddingRelative(horizontalPadding, topPadding, horizontalPadding, arrowLength)

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.bubble_background)
            style = Paint.Style.FILL
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.bubble_stroke)
            style = Paint.Style.STROKE
            strokeWidth = DimensionUtils.dpToPx(this@SelectionBubbleView, 3.0f)
        }
        cornerRadius = DimensionUtils.dpToPx(this, 19.0f)
        arrowHalfWidth = DimensionUtils.dpToPx(this, 8.0f)
        arrowGap = DimensionUtils.dpToPx(this, 2.0f)
    }

    override fun onDraw(canvas: Canvas) {
        // Both outlines are stroked before either is filled, so each fill covers the other shape's
        // border where body and arrow overlap and they read as one outline; the text is drawn last
        // so it sits on top.
        canvas.drawPath(bodyPath, strokePaint)
        canvas.drawPath(arrowPath, strokePaint)
        canvas.drawPath(bodyPath, fillPaint)
        canvas.drawPath(arrowPath, fillPaint)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val bodyBottom = h - arrowHalfWidth
        bodyPath.reset()
        // Insetting by half the stroke width keeps the centred stroke inside the view; with a 3 px
        // stroke the rectangle spans 1.5 to w - 1.5.
        bodyPath.addRoundRect(
            strokePaint.strokeWidth / 2.0f,
            strokePaint.strokeWidth / 2.0f,
            w - strokePaint.strokeWidth / 2.0f,
            bodyBottom - strokePaint.strokeWidth / 2.0f,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        // Downward-pointing arrow centered under the body
        arrowPath.reset()
        val center = w / 2.0f
        // The base sits arrowGap above bodyBottom, inside the body's bottom border, so the arrow
        // fill covers that stretch of border.
        arrowPath.moveTo(center - arrowHalfWidth, bodyBottom - arrowGap)
        arrowPath.lineTo(center + arrowHalfWidth, bodyBottom - arrowGap)
        arrowPath.lineTo(center, h - strokePaint.strokeWidth / 2.0f)
        arrowPath.close()
    }
}
