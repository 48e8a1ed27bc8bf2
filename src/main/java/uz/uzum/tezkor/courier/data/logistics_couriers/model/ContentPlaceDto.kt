/*
 * Names where content is shown; Gson reads the JSON string "FAQ" into its only constant.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

enum class ContentPlaceDto(val value: String) {
    @SerializedName("FAQ")
    FAQ("FAQ");

    override fun toString(): String = value

    companion object
}
