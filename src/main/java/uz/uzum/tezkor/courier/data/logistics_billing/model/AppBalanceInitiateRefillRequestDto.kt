/*
 * Carries the one numeric value sent to start a balance refill, written by Gson under the "value"
 * key.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppBalanceInitiateRefillRequestDto(
    @SerializedName("value")
    val value: Long,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
