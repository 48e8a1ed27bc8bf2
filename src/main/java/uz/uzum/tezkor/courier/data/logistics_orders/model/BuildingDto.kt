/*
 * Carries an optional block and entrance for a building, mapped by Gson from same-named JSON keys
 * and Java-serializable.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BuildingDto(
    @SerializedName("block")
    val block: String? = null,

    @SerializedName("entrance")
    val entrance: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
