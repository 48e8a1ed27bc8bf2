/*
 * Serializable settings; the JSON boolean "multiConvoEnabled" is read into isMultiConvoEnabled,
 * with no default.
 */
package zendesk.settings.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppSettingsDto(
    @SerialName("multiConvoEnabled")
    val isMultiConvoEnabled: Boolean,
)
