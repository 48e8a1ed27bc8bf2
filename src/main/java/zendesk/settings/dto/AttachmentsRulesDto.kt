/*
 * Serializable attachment rules; the JSON key "multi_attachments" fills the multiAttachments
 * boolean.
 */
package zendesk.settings.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentsRulesDto(
    @SerialName("multi_attachments")
    val multiAttachments: Boolean,
)
