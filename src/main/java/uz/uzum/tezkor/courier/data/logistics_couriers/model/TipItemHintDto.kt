/*
 * Holds the text of one tip hint, which is nested inside TipItemDto.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Additional info for a tip item
 */
data class TipItemHintDto (

    @SerializedName("text")
    val text: String
) : Serializable {

    companion object {

        /**
         * Keep this fixed so that hints serialized earlier still deserialize.
         */
        private const val serialVersionUID: Long = 123L
    }
}
