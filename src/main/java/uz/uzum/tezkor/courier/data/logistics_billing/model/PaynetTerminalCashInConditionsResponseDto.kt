/*
 * Carries the conditions for cashing in through a Paynet terminal: account id, commission amounts
 * and operator title. All are nullable strings, so a missing JSON key stays null and the
 * commission amounts are not parsed as numbers.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaynetTerminalCashInConditionsResponseDto(
    @SerializedName("personal_account_id")
    val personalAccountId: String? = null,
    @SerializedName("commission_total")
    val commissionTotal: String? = null,
    @SerializedName("commission_refund")
    val commissionRefund: String? = null,
    @SerializedName("logistic_operator_title")
    val logisticOperatorTitle: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
