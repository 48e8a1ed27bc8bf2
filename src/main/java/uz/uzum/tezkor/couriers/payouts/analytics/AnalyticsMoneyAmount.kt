/*
 * Money amount sent to analytics as a subunit count plus a currency code, serialized by Gson.
 */
package uz.uzum.tezkor.couriers.payouts.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticsMoneyAmount(
    @SerializedName("subunit_amount")
    val subunitAmount: Long,
    @SerializedName("currency")
    val currency: String,
)
