/*
 * Pairs a payout's analytics type with its amount under the pay_type and amount JSON keys.
 */
package uz.uzum.tezkor.couriers.payouts.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticsPayout(
    @SerializedName("pay_type")
    val type: AnalyticsPayoutType,
    @SerializedName("amount")
    val amount: AnalyticsMoneyAmount,
)
