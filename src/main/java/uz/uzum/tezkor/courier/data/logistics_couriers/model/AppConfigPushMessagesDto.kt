/*
 * Holds push-message config, one courier ID string read by Gson from its JSON key.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigPushMessagesDto(
    @SerializedName("externalCourierID")
    val externalCourierID: String,
):Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
