/*
 * Gson payload for one tab-bar click: the page the user was on and the tab tapped.
 */
package uz.uzum.tezkor.courier.analytics

import com.google.gson.annotations.SerializedName

internal data class TabBarClickEvent(
    @SerializedName(
        value = "page",
    )
    private val page: TabBarPage,

    @SerializedName(
        value = "clicked_tab",
    )
    private val clickedTab: TabBarTab,
)
