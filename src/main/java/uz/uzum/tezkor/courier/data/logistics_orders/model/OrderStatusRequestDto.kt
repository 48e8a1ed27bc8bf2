/*
 * Gson-mapped, Java-serializable wrapper that holds one order status as a plain string under the
 * key status.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderStatusRequestDto(
    @SerializedName("status") val status: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
