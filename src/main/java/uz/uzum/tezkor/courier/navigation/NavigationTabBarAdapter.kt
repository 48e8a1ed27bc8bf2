/*
 * Supplies NavigationTabBar with three tabs, in the order schedule, active shift, profile, along
 * with their icons and titles, and forwards each tab tap to the listener given at construction.
 */
package uz.uzum.tezkor.courier.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.uikit.view.NavigationTabBar

class NavigationTabBarAdapter(
    private val context: Context,
    private val tabSelectionListener: (NavigationTabBarTab) -> Unit
) : NavigationTabBar.TabAdapter<NavigationTabBarTab> {

    override fun getTabs(): List<NavigationTabBarTab> = listOf(
        NavigationTabBarTab.SHIFT_SCHEDULE,
        NavigationTabBarTab.ACTIVE_SHIFT,
        NavigationTabBarTab.PROFILE
    )

    override fun getTabIcon(tab: NavigationTabBarTab): Drawable = when (tab) {
        // getDrawable returns a nullable Drawable, and !! turns a missing resource into a
        // NullPointerException; the when stays exhaustive over all three tabs.
        NavigationTabBarTab.SHIFT_SCHEDULE -> ContextCompat.getDrawable(context, R.drawable.shiftScheduleIcon)!!
        NavigationTabBarTab.ACTIVE_SHIFT -> ContextCompat.getDrawable(context, R.drawable.activeShiftIcon)!!
        NavigationTabBarTab.PROFILE -> ContextCompat.getDrawable(context, R.drawable.profileIcon)!!
    }

    override fun getTabTitle(tab: NavigationTabBarTab): String = when (tab) {
        NavigationTabBarTab.SHIFT_SCHEDULE -> context.getString(R.string.shiftSchedule)
        NavigationTabBarTab.ACTIVE_SHIFT -> context.getString(R.string.activeShift)
        NavigationTabBarTab.PROFILE -> context.getString(R.string.profile)
    }

    override fun onTabSelected(tab: NavigationTabBarTab) {
        // The adapter keeps no selection state, so whatever navigation follows a tap is up to the
        // listener.
        tabSelectionListener.invoke(tab)
    }

    fun getVisibleTabCount(): Int = 2
}
