/*
 * Groups a shift's tariff lines, and details keeps the order of the JSON array it is read from.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppShiftTariffDto(
    @SerializedName("details")
    val details: List<AppShiftTariffDetailDto>,
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
