/*
 * Carries the balance section of the app config, mapped from JSON by Gson through the serialized
 * names.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigBalanceDto(
    @SerializedName("isBelsaRiaAvailable")
    val isBelsaRiaAvailable: Boolean,
    @SerializedName("cashInRefillAvailable")
    val cashInRefillAvailable: Boolean,
    @SerializedName("cashInRefillAvailableInfo")
    val cashInRefillAvailableInfo: CashInRefillAvailableInfoDto? = null,
): Serializable {
    companion object {
        /**
         * Changing this fixed version breaks reading of instances serialized with the old value.
         */
        private const val serialVersionUID: Long = 123
    }
}
