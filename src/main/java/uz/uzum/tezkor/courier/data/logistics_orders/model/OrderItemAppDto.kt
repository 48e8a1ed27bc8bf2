/*
 * One ordered item: its id, name and quantity, unit and total price as MoneyDto, and a nullable
 * list of chosen options, each field mapped by Gson from its same-named JSON key.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class OrderItemAppDto(
    @SerializedName("id") val id: String,
    @SerializedName("qty") val qty: Long,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: MoneyDto,
    @SerializedName("totalPrice") val totalPrice: MoneyDto,
    @SerializedName("options") val options: List<OrderItemOptionDto>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
