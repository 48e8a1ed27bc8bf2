/*
 * Describes an address tied to a courier action: a title, lat and long coordinates, and an
 * optional dispose point id and name.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourierActionV1AddressDto(
    @SerializedName("title")
    val title: String,

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("long")
    val long: Double,

    @SerializedName("disposePointID")
    val disposePointID: Long? = null,

    @SerializedName("name")
    val name: String? = null,
) : Serializable {
    /**
     * Each class's id is checked on its own, so the shared value 123 causes no clash.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }

}
