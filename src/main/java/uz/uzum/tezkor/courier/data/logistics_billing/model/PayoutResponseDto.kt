/*
 * Represents one payout entry, which is a fine, bonus or shift, with its id, money amount and an
 * optional comment.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class PayoutResponseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("amount")
    val amount: MoneyDto,
    @SerializedName("comment")
    val comment: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * The value property repeats each JSON name, so code can send or compare the raw type string
     * without going through Gson.
     */
    enum class Type(val value: String) {
        @SerializedName("fine")
        FINE("fine"),

        @SerializedName("bonus")
        BONUS("bonus"),

        @SerializedName("shift")
        SHIFT("shift")
    }
}
