/*
 * Gson request body that names an order by ID and says whether its notification was shown.
 */
package uz.uzum.tezkor.courier.data.logistics_orders_log.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotifyOfferReceivedRequestDto(
    @SerializedName("orderID")
    val orderID: String,

    @SerializedName("isNotificationShown")
    val isNotificationShown: Boolean?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
