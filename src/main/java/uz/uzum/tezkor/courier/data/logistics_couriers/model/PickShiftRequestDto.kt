/*
 * Request body that sends the chosen tariff id to pick a shift, written by Gson under the
 * "tariffId" key.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickShiftRequestDto(
    @SerializedName("tariffId")
    val tariffId: String,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
