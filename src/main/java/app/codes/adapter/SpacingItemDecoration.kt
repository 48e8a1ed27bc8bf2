/*
 * Adds horizontal side padding around code rows in the list. It reads the sizes from dimension
 * resources once, at construction.
 */
package app.codes.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uikit.R

internal class SpacingItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
    private val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.vertical_spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or not yet bound reports NO_POSITION (-1), so it gets no
        // offsets.
        if (position < 0) return
        when (parent.adapter?.getItemViewType(position)) {
            CodesAdapter.ITEM_CODE -> {
                // Left and right get horizontalSpacing; top and bottom stay 0.
                outRect.set(horizontalSpacing, 0, horizontalSpacing, 0)
            }
        }
    }
}
