package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import utils.dpToPx
import kotlin.math.roundToInt

/**
 * The title row of a list bottom sheet, with a close button. It lies over the top of the list;
 * the list's scroll is handed in as the expanded offset.
 */
class BottomSheetHeader(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        textSize = 18f
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER_VERTICAL
    }
    private val closeView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = "close"
    }
    private var expandedOffset = 0

    init {
        val padding = dpToPx(context, 16).roundToInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(0xFFFFFFFF.toInt())
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        val size = dpToPx(context, 24).roundToInt()
        addView(closeView, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** The height the header takes over the list. */
    val expandedHeight: Float
        get() = measuredHeight.toFloat()

    /** 0 while the list lies at its top, 1 once it has scrolled under the whole header. */
    val expandedProgress: Float
        get() = if (measuredHeight == 0) 0f else (expandedOffset.toFloat() / measuredHeight).coerceIn(0f, 1f)

    fun setExpandedOffset(offset: Int) {
        expandedOffset = offset
        elevation = dpToPx(context, 4) * expandedProgress
    }

    fun resetExpandedOffset() = setExpandedOffset(0)

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnCloseClick(onClose: () -> Unit) {
        closeView.setOnClickListener { onClose() }
    }
}
