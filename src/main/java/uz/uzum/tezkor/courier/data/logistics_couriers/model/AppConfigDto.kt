/*
 * Groups the app config sections, each filled by Gson from its JSON key; Java serialization of the
 * whole tree needs every nested DTO to be Serializable too.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The constructor requires the first three sections, while the last three default to null when
 * omitted.
 */
data class AppConfigDto(
    @SerializedName("balance")
    val balance: AppConfigBalanceDto,
    @SerializedName("pushMessages")
    val pushMessages: AppConfigPushMessagesDto,
    @SerializedName("support")
    val support: AppConfigSupportDto,
    @SerializedName("startingPoints")
    val startingPoints: AppConfigStartingPointsDto? = null,
    @SerializedName("settings")
    val settings: AppConfigSettingsDto? = null,
    @SerializedName("additionalSettings")
    val additionalSettings: AppAdditionalConfigSettingsDto? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
