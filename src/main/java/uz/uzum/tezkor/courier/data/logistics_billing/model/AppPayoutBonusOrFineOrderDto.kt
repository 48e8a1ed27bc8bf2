/*
 * Gson-mapped, Java-serializable pair of order identifiers: an internal id and a display id.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppPayoutBonusOrFineOrderDto(
    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("orderDisplayId")
    val orderDisplayId: String
) : Serializable {
    companion object {
        /**
         * Java deserialization checks this value, so changing it makes previously serialized
         * instances unreadable.
         */
        private const val serialVersionUID: Long = 123
    }
}
