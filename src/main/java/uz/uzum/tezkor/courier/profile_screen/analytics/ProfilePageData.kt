/*
 * Wraps a base page so that Gson serializes it under the key base_page.
 */
package uz.uzum.tezkor.courier.profile_screen.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage

internal data class ProfilePageData(
    @SerializedName("base_page") private val basePage: AnalyticsBasePage
)
