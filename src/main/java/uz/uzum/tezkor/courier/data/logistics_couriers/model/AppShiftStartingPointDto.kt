/*
 * Wraps the title of the place a shift starts from, read from the JSON key title.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppShiftStartingPointDto(
    @SerializedName("title")
    val title: String,
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
