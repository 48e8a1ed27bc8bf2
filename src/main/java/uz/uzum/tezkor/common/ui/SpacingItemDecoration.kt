/*
 * An item decoration that gives every RecyclerView item the same left, top, right and bottom
 * offsets, taken from its four fields.
 */
package uz.uzum.tezkor.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Values are pixels, as RecyclerView applies outRect directly; each field starts at 0.
     */
    private var left: Int = 0

    private var top: Int = 0

    private var right: Int = 0

    private var bottom: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
