/*
 * Makes item layout params that fill across the list's orientation and wrap along it.
 */
package uz.uzum.tezkor.uikit.recycler

import androidx.recyclerview.widget.RecyclerView

public object LayoutParamsFactory {

    public fun createLayoutParams(orientation: Int): RecyclerView.LayoutParams {
        return createOrientedLayoutParams(orientation)
    }

    private fun createOrientedLayoutParams(orientation: Int):
            RecyclerView.LayoutParams {
        // VERTICAL gives full width with wrapped height and HORIZONTAL the reverse; any other
        // value throws IllegalArgumentException.
        when (orientation) {
            RecyclerView.VERTICAL -> return RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )

            RecyclerView.HORIZONTAL -> return RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT,
            )

            else -> throw IllegalArgumentException("Unsupported orientation: <$orientation>")
        }
    }
}
