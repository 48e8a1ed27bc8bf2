package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param id идентификатор покупателя
 * @param phone Номер телефона покупателя
 * @param name Имя покупателя
 */
data class CustomerDto(
    @SerializedName("id") val id: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: AddressDto,
) : Serializable {

    companion object {
        /**
         * Changing this breaks reading instances serialized earlier. AddressDto must be
         * Serializable, or writing a CustomerDto throws.
         */
        private const val serialVersionUID: Long = 123
    }
}
