/*
 * Page payload for welcome screen events; Gson writes the base page under base_page.
 */
package uz.uzum.tezkor.courier.welcome_screen.analytics

import com.google.gson.annotations.SerializedName

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage

internal data class WelcomeScreenPage(
    @SerializedName("base_page")
    val basePage: AnalyticsBasePage,
)
