/*
 * Holds a list of payouts plus a total taken from the server's total field rather than from the
 * list's size.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppPayoutsResponseDto (
        @SerializedName("items")
                                      val items: List<PayoutResponseDto>,

        @SerializedName("total")
                                      val total: Long
) : Serializable {
        companion object {
                private const val serialVersionUID: Long = 123
        }
}
