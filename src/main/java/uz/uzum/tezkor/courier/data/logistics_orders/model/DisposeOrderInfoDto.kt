/*
 * Describes an order to dispose of: its ID, a form link, the vendor title and cancellation
 * details; every field is nullable and defaults to null.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DisposeOrderInfoDto(
    @SerializedName("orderID")
    val orderID: String? = null,
    @SerializedName("formLink")
    val formLink: String? = null,
    @SerializedName("vendorTitle")
    val vendorTitle: String? = null,
    @SerializedName("cancellationInfo")
    val cancellationInfo: CancellationInfoDto? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
