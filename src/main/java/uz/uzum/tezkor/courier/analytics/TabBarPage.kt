/*
 * Gson payload naming the current screen and the current tab under snake_case keys.
 */
package uz.uzum.tezkor.courier.analytics

import com.google.gson.annotations.SerializedName

internal data class TabBarPage(
    @SerializedName(
        value = "current_screen",
    )
    private val currentScreen: String,

    @SerializedName(
        value = "current_tab",
    )
    private val currentTab: TabBarTab,
)
