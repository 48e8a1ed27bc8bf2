/*
 * Carries the support payout link from config JSON as a single non-null string, and is
 * Serializable like the other config models.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigSupportDto(
    @SerializedName("payoutLink")
    val payoutLink: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
