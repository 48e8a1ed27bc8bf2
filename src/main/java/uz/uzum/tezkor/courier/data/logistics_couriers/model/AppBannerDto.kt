/*
 * A banner that Gson reads from JSON, with a required image URL and an optional click deeplink.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppBannerDto(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("onClickDeeplink")
    val onClickDeeplink: String? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
