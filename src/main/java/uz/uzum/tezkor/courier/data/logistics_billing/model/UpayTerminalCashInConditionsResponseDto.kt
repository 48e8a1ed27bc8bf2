/*
 * Gson-parsed conditions for cashing in at a Upay terminal: account id, total and refunded
 * commission, and operator title.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON yields null; commission amounts stay as
 * unparsed text.
 */
data class UpayTerminalCashInConditionsResponseDto(
    @SerializedName("personal_account_id") val personalAccountId: String? = null,
    @SerializedName("commission_total") val commissionTotal: String? = null,
    @SerializedName("commission_refund") val commissionRefund: String? = null,
    @SerializedName("logistic_operator_title") val logisticOperatorTitle: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
