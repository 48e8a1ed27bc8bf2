/*
 * Analytics payload for one payout page load: the base page marker, the shown and total payout
 * counts, and the mapped payouts.
 */
package uz.uzum.tezkor.couriers.payouts.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage

internal data class PayoutPageData(
    @SerializedName("base_page")
    val basePage: AnalyticsBasePage,
    @SerializedName("screen_payout_count")
    val screenPayoutCount: Long,
    @SerializedName("total_payout_count")
    val totalPayoutCount: Long,
    @SerializedName("payouts")
    val payouts: List<AnalyticsPayout>,
)
