/*
 * One labelled line of a shift tariff: a title, its value already as text, and an optional hint
 * that may be null.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppShiftTariffDetailDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("hint")
    val hint: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
