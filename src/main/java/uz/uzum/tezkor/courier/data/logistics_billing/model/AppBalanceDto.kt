/*
 * Holds a courier's app balance as read from JSON: whether cash work is allowed, a text about that
 * state, and the amount.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class AppBalanceDto(
    @SerializedName("canWorkWithCash")
    val canWorkWithCash: Boolean,
    @SerializedName("workWithCashInfo")
    val workWithCashInfo: String,
    @SerializedName("amount")
    val amount: MoneyDto,
) : Serializable {

    companion object {
        /**
         * Fixed so the Java serialization identity does not change when fields are edited.
         */
        private const val serialVersionUID: Long = 123
    }
}
