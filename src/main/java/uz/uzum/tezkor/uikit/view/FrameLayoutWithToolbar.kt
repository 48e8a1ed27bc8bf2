package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A frame with a ToolbarView2 on top: the other children are placed below the toolbar's visible
 * part, so only its bump overlaps them.
 */
class FrameLayoutWithToolbar : FrameLayout {

    val toolbarView: ToolbarView2

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        toolbarView = ToolbarView2(context)
        addView(toolbarView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String) = toolbarView.setTitle(title)

    fun setSubtitle(subtitle: String?) = toolbarView.setSubtitle(subtitle)

    fun setDefaultIconWithCallback(onClick: () -> Unit) = toolbarView.setDefaultIconWithCallback(onClick)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val top = toolbarView.getEffectiveMeasuredHeight()
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A frame that wraps its content holds the children below the toolbar too.
            val content = (0 until childCount).map(::getChildAt).filter { it !== toolbarView && it.visibility != GONE }
                .maxOfOrNull { it.measuredHeight + (it.layoutParams as LayoutParams).let { p -> p.topMargin + p.bottomMargin } } ?: 0
            setMeasuredDimension(measuredWidth, resolveSize(maxOf(measuredHeight, content + top + paddingTop + paddingBottom), heightMeasureSpec))
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== toolbarView && child.visibility != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY), top)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val offset = toolbarView.getEffectiveMeasuredHeight()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === toolbarView) continue
            // Measured into the part below the toolbar and placed in the whole frame: a top child
            // moves down by the toolbar, a centred one by half of it, a bottom one stays.
            child.offsetTopAndBottom(when ((child.layoutParams as LayoutParams).gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> 0
                Gravity.CENTER_VERTICAL -> offset / 2
                else -> offset
            })
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children from the layout come after the toolbar: moved last, it is drawn over them.
        bringChildToFront(toolbarView)
    }
}
