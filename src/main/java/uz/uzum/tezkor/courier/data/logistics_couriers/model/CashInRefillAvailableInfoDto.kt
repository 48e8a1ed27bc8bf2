/*
 * Refill availability info with two optional terminal entries, one per named provider, each null
 * when the JSON omits it.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashInRefillAvailableInfoDto(

    @SerializedName("humans")
    val humans: TerminalInfoDto? = null,

    @SerializedName("paynet")
    val paynet: TerminalInfoDto? = null,

    ) : Serializable {
    companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
