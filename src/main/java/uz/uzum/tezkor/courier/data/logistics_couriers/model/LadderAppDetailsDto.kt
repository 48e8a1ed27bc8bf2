/*
 * Wraps the ladder steps list from a response; when the "ladder" key is absent the list stays
 * null, so callers must handle null as well as empty.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LadderAppDetailsDto(
    @SerializedName("ladder")
    val ladder: List<LadderAppStepDto>? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
