/*
 * One option chosen for an order item, with its own id, name and quantity, Java-serializable under
 * a fixed version.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderItemOptionDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("qty") val qty: Long
) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
