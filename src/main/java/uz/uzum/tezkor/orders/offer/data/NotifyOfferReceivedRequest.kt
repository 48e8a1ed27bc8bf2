/*
 * Gson request body with an order id, under the key orderID, and whether its notification was
 * shown.
 */
package uz.uzum.tezkor.orders.offer.data

import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName

data class NotifyOfferReceivedRequest(
    @SerializedName("orderID") @field:NonNull private var orderId: String,
    @SerializedName("isNotificationShown") private var isNotificationShown: Boolean,
)
