/*
 * Turns tab-bar clicks into "tab_bar.tab_click" analytics events. Both tabs are mapped from
 * navigation tabs to analytics tabs, nested into a TabBarClickEvent, and handed to logPageData.
 */
package uz.uzum.tezkor.courier.analytics

import uz.uzum.tezkor.courier.FirebaseRudderAnalytics
import uz.uzum.tezkor.courier.navigation.NavigationTabBarTab

internal class TabBarTracker(private val analyticsReporter: FirebaseRudderAnalytics) {

    /**
     * Keeps the navigation enum apart from the analytics wire names. The when is exhaustive, so a
     * new navigation tab must be mapped here first.
     */
    private fun NavigationTabBarTab.toAnalyticsTab(): TabBarTab =
        when (this) {
            NavigationTabBarTab.SHIFT_SCHEDULE -> TabBarTab.SHIFT_SCHEDULE
            NavigationTabBarTab.ACTIVE_SHIFT -> TabBarTab.ACTIVE_SHIFT
            NavigationTabBarTab.PROFILE -> TabBarTab.PROFILE
        }

    fun trackTabClick(
        clickedTabBarTab: NavigationTabBarTab,
        currentScreen: String,
        currentTabBarTab: NavigationTabBarTab,
    ) {
        // The same mapping is applied to both the current tab and the clicked tab, so clicking the
        // tab already shown sends identical values in both fields.
        analyticsReporter.logPageData(
            eventName = "tab_bar.tab_click",
            params = TabBarClickEvent(
                page = TabBarPage(
                    currentScreen = currentScreen,
                    currentTab = currentTabBarTab.toAnalyticsTab(),
                ),
                clickedTab = clickedTabBarTab.toAnalyticsTab(),
            ),
        )
    }
}
