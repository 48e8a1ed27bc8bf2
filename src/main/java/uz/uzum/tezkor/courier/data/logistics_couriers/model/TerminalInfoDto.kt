/*
 * Both fields are nullable and default to null, so an absent key leaves null and callers must
 * check before using either value.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TerminalInfoDto (

    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,

    @SerializedName("mapLink")
    val mapLink: String? = null
) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 123L
    }
}
