/*
 * Carries refill conditions that Gson reads from JSON: a ready-to-show fee string, the currency,
 * and an optional relative fee as a BigDecimal.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AppV1BalanceInitiateRefillConditionsResponseDto (
        @SerializedName("platformFeeDisplayString")
                                      val platformFeeDisplayString: String,

        @SerializedName("currency")
                                      val currency: CurrencyDto,

        @SerializedName("platformFeeRelative")
                                      val platformFeeRelative: BigDecimal? = null
) : Serializable
{
companion object {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private const val serialVersionUID: Long = 123
}
}
