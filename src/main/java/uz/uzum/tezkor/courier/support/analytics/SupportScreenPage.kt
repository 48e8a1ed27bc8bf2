package uz.uzum.tezkor.courier.support.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import androidx.annotation.NonNull

/**
 * Reported keys come from SerializedName, so renaming properties keeps the event JSON unchanged.
 */
internal data class SupportScreenPage(
    @SerializedName("base_page")
    @field:NonNull
    val basePage: AnalyticsBasePage,
    @SerializedName("origin_screen")
    @field:NonNull
    val originScreen: String,
)
