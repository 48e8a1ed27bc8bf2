/*
 * Bonus details with an optional ladder section and an optional payment method, each null when the
 * JSON omits it.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BonusAppDetailsDto(

    @SerializedName("ladderDetails")
    val ladderDetails: LadderAppDetailsDto? = null,

    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethodDto? = null,

    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
