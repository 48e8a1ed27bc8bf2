package uz.uzum.tezkor.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uikit.R
import uz.uzum.tezkor.common.extensions.assertNotNull

class SkippingDividerDecoration(
    context: Context,
    dividerRes: Int = R.drawable.divider,
    private val spaceLeft: Int = 0,
    private val spaceRight: Int = 0,
    private val spaceTop: Int = 0,
    private val spaceBottom: Int = 0,
    private val skippedPositions: Set<Int> = emptySet(),
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, dividerRes).assertNotNull()


    /**
     * Divider bounds are recomputed per child. With child.bottom 100, bottomMargin 8, spaceTop 4
     * and a 2px divider with spaceBottom 4, it spans 112 to 118.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val parentLeft = parent.paddingLeft + spaceLeft
        val parentRight = parent.width - parent.paddingRight - spaceRight

        // No divider is drawn after the last child
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            // Skipped indices are matched against the child's index among attached views, not its
            // adapter position.
            if (skippedPositions.contains(i)) continue
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val parentTop = child.bottom + params.bottomMargin + spaceTop
            val parentBottom = parentTop + divider.intrinsicHeight + spaceBottom

            divider.setBounds(parentLeft, parentTop, parentRight, parentBottom)
            divider.draw(c)
        }
    }
}
