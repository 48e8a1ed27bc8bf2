package uz.uzum.tezkor.uikit.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal, non-reversed layout that changes recyclerView's side padding so the edge items can
 * sit centred.
 */
internal class CenteredLinearLayoutManager(
    private val recyclerView: RecyclerView,
) : LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false) {

    // Side padding that lets the given edge child sit in the middle.
    private fun centerPadding(edgeChild: android.view.View): Int {
        // If width is 1080 and the child measures 300, this gives (1080 - 300) / 2 = 390. A child
        // wider than width gives 0, never a negative value.
        return ((width - edgeChild.measuredWidth).coerceAtLeast(0)) / 2
    }

    override fun smoothScrollToPosition(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        state: androidx.recyclerview.widget.RecyclerView.State,
        position: Int,
    ) {
        CenterSnapScroller(recyclerView.context).apply {
            // Scrolls through CenterSnapScroller instead of the default scroller.
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    override fun onLayoutChildren(
        recycler: androidx.recyclerview.widget.RecyclerView.Recycler,
        state: androidx.recyclerview.widget.RecyclerView.State,
    ) {
        // Padding is set before the super call, so the layout it runs already uses the new values.
        if (state.itemCount > 0) {
            // This view is fetched only for centerPadding and is handed back to the recycler right
            // after.
            val firstView = recycler.getViewForPosition(0)
            super.measureChildWithMargins(firstView, 0, 0)
            val firstViewLeft = centerPadding(firstView).also {
                recycler.recycleView(firstView)
            }

            val lastViewRight = if (state.itemCount > 1) {
                val lastView = recycler.getViewForPosition(state.itemCount - 1)
                super.measureChildWithMargins(lastView, 0, 0)
                centerPadding(lastView).also {
                    recycler.recycleView(lastView)
                }
            } else {
                // With a single item no second view is fetched, and paddingRight is kept for the end side.
                paddingRight
            }

            // setPadding is skipped when both sides already match.
            if (firstViewLeft != paddingLeft || lastViewRight != paddingRight) {
                recyclerView.setPadding(firstViewLeft, recyclerView.paddingTop, lastViewRight, recyclerView.paddingBottom)
            }
        }
        super.onLayoutChildren(recycler, state)
    }

    // Re-centers the first and last items whenever they are measured.
    override fun measureChildWithMargins(child: android.view.View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        val childPosition = recyclerView.getChildLayoutPosition(child)
        // When getChildLayoutPosition gives -1, the padding is left unchanged.
        if (childPosition != -1) {
            val startPadding = if (childPosition == 0) {
                centerPadding(child)
            } else {
                paddingLeft
            }

            // When position 0 also equals itemCount - 1, the one child gets centre padding on both
            // sides.
            val endPadding = if (childPosition == itemCount - 1) {
                centerPadding(child)
            } else {
                paddingRight
            }

            if (startPadding != paddingLeft || endPadding != paddingRight) {
                recyclerView.setPadding(startPadding, recyclerView.paddingTop, endPadding, recyclerView.paddingBottom)
            }
        }
    }
}
