/*
 * Describes one balance transaction read from JSON: its kind, creation time, amount, status and
 * identifiers, with nested enums mapping wire strings to constants.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable
import java.time.OffsetDateTime

data class AppBalanceTransactionDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("createdAt")
    val createdAt: OffsetDateTime,
    @SerializedName("amount")
    val amount: MoneyDto,
    @SerializedName("status")
    val status: Status,
    @SerializedName("id")
    val id: String,
    @SerializedName("displayID")
    val displayID: String? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }

    enum class Type(val value: kotlin.String) {
        @SerializedName("shift") SHIFT("shift"),
        @SerializedName("fine") FINE("fine"),
        @SerializedName("bonus") BONUS("bonus"),
        @SerializedName("orderCash") ORDER_CASH("orderCash"),
        @SerializedName("accountingPaidOff") ACCOUNTING_PAID_OFF("accountingPaidOff"),
        @SerializedName("refillByCourier") REFILL_BY_COURIER("refillByCourier");
    }

    /**
     * Status strings are capitalised, unlike Type, so "Success" maps to SUCCESS while "success"
     * matches no constant.
     */
    enum class Status(val value: kotlin.String) {
        @SerializedName("InProgress") IN_PROGRESS("InProgress"),
        @SerializedName("Reversed") REVERSED("Reversed"),
        @SerializedName("Success") SUCCESS("Success");
    }
}
