/*
 * Gson fills this payout list and its total from JSON; total is a separate field, not derived from
 * items.size.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppPayoutsV2ResponseDto(
    @SerializedName("items")
    val items: List<PayoutResponseV2Dto>,
    @SerializedName("total")
    val total: Long
) :
    Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
