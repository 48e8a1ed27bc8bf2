/*
 * Pairs a tip key with its hint object; Gson reads both, and both are declared non-null.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A single tip item
 */
data class TipItemDto (

    @SerializedName("tipKey")
    val tipKey: String,

    @SerializedName("hint")
    val hint: TipItemHintDto
) : Serializable {

    companion object {

        /**
         * Changing this breaks reading instances serialized earlier.
         */
        private const val serialVersionUID: Long = 123L
    }
}
