package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The root of constraint_map: a ConstraintLayout that reports each measure pass to [onMeasured]. */
class ConstraintLayoutWithMeasureCallback(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var onMeasured: (() -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasured?.invoke()
    }
}
