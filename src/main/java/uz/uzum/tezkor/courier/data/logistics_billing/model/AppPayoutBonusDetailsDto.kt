/*
 * Holds the details of a bonus payout read from JSON: its id, time and amount, plus an optional
 * reason, shift, order and HTML comment.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.HtmlDto
import dto.MoneyDto
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Gson fills this class without calling the Kotlin constructor, so an absent payoutDisplayId or
 * amount can still arrive as null.
 */
data class AppPayoutBonusDetailsDto(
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
    val commentHtml: HtmlDto? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
