/*
 * Gson-mapped, Java-serializable details of a fine payout. The display id, creation time and
 * amount are required. The reason, linked shift, linked order and HTML comment default to null, so
 * any of them may be absent.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.HtmlDto
import dto.MoneyDto
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * createdAt is an OffsetDateTime and keeps its UTC offset, whereas the nested shift times are
 * local.
 */
data class AppPayoutFineDetailsDto(
    @SerializedName("payoutDisplayId")
    val payoutDisplayId: String,

    @SerializedName("createdAt")
    val createdAt: OffsetDateTime,

    @SerializedName("amount")
    val amount: MoneyDto,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("shift")
    val shift: AppPayoutBonusOrFineShiftDto? = null,

    @SerializedName("order")
    val order: AppPayoutBonusOrFineOrderDto? = null,

    @SerializedName("commentHtml")
    val commentHtml: HtmlDto? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
