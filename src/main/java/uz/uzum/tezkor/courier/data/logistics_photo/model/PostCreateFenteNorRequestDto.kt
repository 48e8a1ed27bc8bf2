/*
 * Request body whose only field, shiftID, defaults to null, so it can be built with no arguments.
 */
package uz.uzum.tezkor.courier.data.logistics_photo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostCreateFenteNorRequestDto(
    @SerializedName("shiftID")
    val shiftID: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
