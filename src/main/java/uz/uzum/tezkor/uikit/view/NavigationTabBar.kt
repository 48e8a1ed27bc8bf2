/*
 * Turns a TabAdapter's list into a horizontal row of equally wide item views, and sends each click
 * back to the adapter. setAdapter has to run before selectTab or setTabBadge, because both look
 * children up by index and cast them to item views. Clicking a tab does not select it here; the
 * adapter's onTabSelected has to call selectTab for the highlight to move.
 */
package uz.uzum.tezkor.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

@SuppressLint("ViewConstructor")
class NavigationTabBar(
    context: Context,
) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        // With splitting off, a second finger is not sent to a different tab than the first one.
        isMotionEventSplittingEnabled = false
    }

    interface TabAdapter<T> {
        fun getTabs(): List<T>

        fun getTabTitle(tab: T): String

        fun getTabIcon(tab: T): Drawable

        fun onTabSelected(tab: T)
    }

    /**
     * The index must be within the current children, because getChildAt returns null otherwise and
     * the cast throws. The chosen tab is set to selected even if it already was, so it pulses
     * again.
     */
    fun selectTab(index: Int) {
        val tab = getChildAt(index) as NavigationTabBarItemView
        tab.isSelected = true
        children.filter { it != tab }.forEach { it.isSelected = false }
    }

    fun setTabBadge(
        index: Int,
        badgeState: BadgeState,
    ) {
        (getChildAt(index) as NavigationTabBarItemView).setBadgeState(badgeState)
    }

    fun <T> setAdapter(adapter: TabAdapter<T>) {
        // Clearing first lets a repeated call replace the tabs instead of adding to them.
        removeAllViews()

        adapter.getTabs().forEachIndexed { index, element ->
            val viewItem = NavigationTabBarItemView(context)
            viewItem.setContent(
                icon = adapter.getTabIcon(element),
                label = adapter.getTabTitle(element),
            )
            // The captured index is looked up again in getTabs() at click time, so the adapter
            // must keep the same order.
            viewItem.setOnClickListener { onTabClick(adapter, index, it) }
            // A width of zero with weight 1 splits the row evenly; for example, four tabs each get
            // a quarter.
            val params = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            addView(viewItem, params)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun <T> onTabClick(
        adapter: TabAdapter<T>,
        index: Int,
        view: View,
    ) = adapter.onTabSelected(adapter.getTabs()[index])
}
