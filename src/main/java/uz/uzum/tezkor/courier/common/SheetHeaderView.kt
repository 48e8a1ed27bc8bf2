package uz.uzum.tezkor.courier.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import resources.R
import utils.dpToPx
import kotlin.math.roundToInt

/**
 * The header of a standard bottom sheet: a title and a close button. It lies over the top of the
 * sheet's list; [setExpandedOffset] tells it how far the list has scrolled under it, and
 * [expandedProgress] is that offset as a share of its own height (0 at the top, 1 once scrolled past).
 */
class SheetHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        textSize = 20f
        setTextColor(0xFF1F1F1F.toInt())
    }
    private val closeView = ImageView(context).apply {
        setImageResource(R.drawable.dr_close)
        contentDescription = "Close"
    }
    private var expandedOffset = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        val padding = context.dpToPx(16f).roundToInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeView, LayoutParams(context.dpToPx(24f).roundToInt(), context.dpToPx(24f).roundToInt()))
    }

    /** The height the list's first row starts below. */
    val expandedHeight: Float
        get() = height.toFloat()

    val expandedProgress: Float
        get() = if (height == 0) 0f else (expandedOffset.toFloat() / height).coerceIn(0f, 1f)

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnCloseClick(onClose: () -> Unit) {
        closeView.setOnClickListener { onClose() }
    }

    fun setExpandedOffset(offset: Int) {
        expandedOffset = offset
    }

    fun resetExpandedOffset() {
        expandedOffset = 0
    }
}
