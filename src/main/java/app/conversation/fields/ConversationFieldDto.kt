/*
 * Serializable description of one conversation field: a numeric id, a type name, an optional
 * choice list and an optional validation pattern read from the regexp_for_validation key.
 */
package app.conversation.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.messaging.android.internal.rest.model.ConversationFieldDto")
data class ConversationFieldDto(
    val id: Long,
    val type: String,
    val options: List<String>? = null,
    @SerialName("regexp_for_validation") val regexp: String? = null
)
