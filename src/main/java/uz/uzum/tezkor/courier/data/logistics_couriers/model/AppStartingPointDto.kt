/*
 * Pairs a starting point's id with its title; Gson reads both from JSON, both are required, and
 * the class is Java-serializable.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

data class AppStartingPointDto (

    @SerializedName("id")
    val id: kotlin.String,

    @SerializedName("title")
    val title: kotlin.String
) : java.io.Serializable {

    companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
