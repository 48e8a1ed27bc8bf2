/*
 * Wraps a single shift label type so it can be read from a JSON object with a labelType key.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShiftLabelDto(
    @SerializedName("labelType")
    val labelType: ShiftLabelTypeDto,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
