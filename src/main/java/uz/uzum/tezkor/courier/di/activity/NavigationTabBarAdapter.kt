/*
 * Turns the orders module's visibility switch into tab-bar modes. True emits a visible bar with
 * ACTIVE_SHIFT as its tab, and false emits the hidden mode, both through
 * NavigationTabBarModeRepository.
 */
package uz.uzum.tezkor.courier.di.activity

import orders.di.VisibilityUpdater
import uz.uzum.tezkor.courier.navigation.NavigationTabBarModeRepository
import uz.uzum.tezkor.courier.navigation.NavigationTabBarTab
import uz.uzum.tezkor.courier.navigation.TabBarMode

class NavigationTabBarAdapter(
    private val navigationTabBarRepository: NavigationTabBarModeRepository
) : VisibilityUpdater {

    /**
     * Suspends until emitMode returns, so the boolean is handed back only after the mode has been
     * passed on.
     */
    override suspend fun setVisible(isVisible: Boolean): Boolean {
        this.navigationTabBarRepository.emitMode(
            when (isVisible) {
                true -> TabBarMode.VisibleTabBarMode(NavigationTabBarTab.ACTIVE_SHIFT)
                false -> TabBarMode.HiddenTabBarMode
            }
        )
        // Reports the visibility that was set.
        return isVisible
    }

}
