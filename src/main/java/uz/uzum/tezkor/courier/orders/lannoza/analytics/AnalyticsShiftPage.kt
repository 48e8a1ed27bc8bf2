/*
 * Page context sent with shift screen events: the base page, plus the shift, which is null on the
 * no-active-shift screen.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage

internal data class AnalyticsShiftPage(
    @SerializedName("base_page") val basePage: AnalyticsBasePage,
    @SerializedName("shift") val shift: AnalyticsShift?,
)
