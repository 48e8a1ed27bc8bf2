/*
 * A recycler item for a plain view filled with the background colour, used as a spacer. It has no
 * data to bind.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.view.View
import android.view.ViewGroup
import app.payout.ResourceIds
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate

internal class SpacerRecyclerItem : ViewItemDelegate<View>() {

    override fun getItemKey(): String {
        // Every instance returns the same constant key.
        return "Singleton"
    }

    override fun getViewCreator(): (ViewGroup) -> View {
        return ::createSpacerView
    }

    private fun createSpacerView(parent: ViewGroup) = View(parent.context).apply {
        setBackgroundColor(parent.context.getColor(ResourceIds.Colors.background))
    }

    override fun onBind(view: View) {}

    /**
     * Any two spacer items count as having the same content.
     */
    override fun isSameContent(other: RecyclerItem<*>): Boolean {
        return other is SpacerRecyclerItem
    }
}
