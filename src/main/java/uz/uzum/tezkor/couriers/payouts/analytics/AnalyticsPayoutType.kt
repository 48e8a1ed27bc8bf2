/*
 * Payout kinds for analytics, written by Gson as lowercase fine, bonus and shift.
 */
package uz.uzum.tezkor.couriers.payouts.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticsPayoutType {
    @SerializedName("fine")
    FINE,

    @SerializedName("bonus")
    BONUS,

    @SerializedName("shift")
    SHIFT,
}
