/*
 * Gson names differ from the constant names; for example, SHIFT_SCHEDULE is sent as "my_shifts".
 */
package uz.uzum.tezkor.courier.analytics

import com.google.gson.annotations.SerializedName

internal enum class TabBarTab {
    @SerializedName("my_shifts")
    SHIFT_SCHEDULE,

    @SerializedName("active_shift")
    ACTIVE_SHIFT,

    @SerializedName("profile")
    PROFILE,
}
