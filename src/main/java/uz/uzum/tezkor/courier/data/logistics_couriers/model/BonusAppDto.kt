/*
 * Bonus entry of a required id, details and type; Gson maps the type through BonusTypeDto's
 * annotated strings and gives null for unknown ones.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param id ID бонуса
 */
data class BonusAppDto(

    @SerializedName("id")
    val id: String,

    @SerializedName("details")
    val details: BonusAppDetailsDto,

    @SerializedName("bonusType")
    val bonusType: BonusTypeDto,

    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
