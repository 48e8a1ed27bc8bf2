/*
 * Full-width spacer row of fixed height, optionally filled with a colour.
 */
package uz.uzum.tezkor.uikit.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

public class SpacerItem(
    private val spacerHeight: Int,
    private val fillColor: Int? = null,
) : ViewItemDelegate<View>() {
    /**
     * Height and colour are applied on every bind, since one view creator serves all spacers.
     */
    override fun onBind(view: View) {
        view.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, spacerHeight)
        // Clearing the background matters because a recycled view may come from a coloured spacer.
        if (fillColor != null) view.setBackgroundColor(fillColor) else view.background = null
    }

    override fun getViewCreator(): (parent: ViewGroup) -> View = { parent ->
        View(parent.context).apply {
            layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, spacerHeight)
            fillColor?.let { color ->
                setBackgroundColor(color)
            }
        }
    }

    /**
     * A null key makes ItemDiffCallback treat spacer contents as always changed.
     */
    override fun getItemKey(): Nothing? = null

    /**
     * Spacers never report equal content.
     */
    override fun isSameContent(item: RecyclerItem<*>): Boolean {
        return false
    }
}
