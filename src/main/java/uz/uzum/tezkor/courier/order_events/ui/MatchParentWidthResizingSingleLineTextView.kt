/*
 * A single-line text view that scales itself down when its text is wider than the width it is
 * offered, instead of wrapping it. onMeasure first measures the text with no constraints, then
 * compares that width with the offered width.
 */
package uz.uzum.tezkor.courier.order_events.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class MatchParentWidthResizingSingleLineTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Adapt the `widthMeasureSpec` to the text length!
        super.onMeasure(0, 0)

        if ((measuredWidth > 0) && (measuredHeight > 0)) {
            // Let's find how view should be scaled down
            val ratio = View.MeasureSpec.getSize(widthMeasureSpec) / measuredWidth.toFloat()

            // shrink down
            if (ratio < 1.0f) {
                // A pivot of 0 keeps the left edge in place while the view shrinks.
                pivotX = 0.0f
                scaleX = ratio
                scaleY = ratio
            } else {
                pivotX = 0.5f
                scaleX = 1.0f
                scaleY = 1.0f

                // measure again!
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
