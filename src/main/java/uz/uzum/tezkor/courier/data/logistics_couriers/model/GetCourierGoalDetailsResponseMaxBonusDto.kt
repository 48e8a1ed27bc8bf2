/*
 * Carries a goal's maximum bonus as a whole-number value and a currency string, each read by Gson
 * from the same-named JSON key, and is Java-serializable.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetCourierGoalDetailsResponseMaxBonusDto(
    @SerializedName("value")
    val value: Long,
    @SerializedName("currency")
    val currency: String,
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID lets Java deserialization accept objects written by other
         * builds while the fields stay compatible.
         */
        private const val serialVersionUID: Long = 123L
    }
}
