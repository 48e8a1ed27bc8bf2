/*
 * Describes one payout entry read from JSON by Gson: an id, a MoneyDto amount, a type tag, and
 * three optional detail objects for fines, bonuses and shifts. The class never ties the type to a
 * detail object, so callers should check type and handle a missing detail as null.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class PayoutResponseV2Dto(

    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "amount")
    val amount: MoneyDto,

    @SerializedName(value = "type")
    val type: Type,

    @SerializedName(value = "detailsFine")
    val detailsFine: PayoutResponseV2FineDetailsDto? = null,

    @SerializedName(value = "detailsBonus")
    val detailsBonus: PayoutResponseV2BonusDetailsDto? = null,

    @SerializedName(value = "detailsShift")
    val detailsShift: PayoutResponseV2ShiftDetailsDto? = null
): Serializable {

    /**
     * Values: FINE,BONUS,SHIFT
     */
    enum class Type(val value: String) {
        /**
         * Gson reads the JSON strings Fine, Bonus and Shift into these constants through the
         * annotations, and value keeps the same text for code that needs the wire form.
         */
        @SerializedName(value = "Fine") FINE("Fine"), @SerializedName(value = "Bonus") BONUS("Bonus"), @SerializedName(
            value = "Shift"
        ) SHIFT("Shift");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
