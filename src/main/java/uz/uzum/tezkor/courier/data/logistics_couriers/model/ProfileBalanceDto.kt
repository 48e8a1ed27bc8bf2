/*
 * Holds a courier's cash balance as Gson reads it from the JSON keys in each SerializedName; it
 * implements Serializable so it can travel through Java serialization.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class ProfileBalanceDto(
    @SerializedName("canWorkWithCash")
    val canWorkWithCash: Boolean,
    @SerializedName("amount")
    val amount: MoneyDto,
    @SerializedName("workWithCashInfo")
    val workWithCashInfo: String,
) : Serializable {
    companion object {
        /**
         * A fixed value lets serialized instances stay readable after compatible changes to the
         * class.
         */
        private const val serialVersionUID: Long = 123
    }
}
