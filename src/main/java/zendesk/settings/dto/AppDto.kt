/*
 * Serializable app record: JSON key "_id" fills id, and the other keys match their property names.
 */
package zendesk.settings.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppDto(
    @SerialName("_id")
    val id: String,
    val status: String,
    val name: String,
    val settings: AppSettingsDto,
)
