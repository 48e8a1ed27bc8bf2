/*
 * Gson-mapped response holding a nullable image URL and an alreadyPassed flag.
 */
package uz.uzum.tezkor.courier.data.logistics_photo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateFenteNorResponseDto(
    @SerializedName("imageURL")
    val imageURL: String?,
    @SerializedName("alreadyPassed")
    val alreadyPassed: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
