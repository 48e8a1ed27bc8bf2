/*
 * Holds one message action as a serializable data object, where id and type are non-null and every
 * other attribute is nullable.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "_id" and "default" map to id and default. The metadata values are contextual, so
 * the Json instance needs a serializer registered for Any or encoding them fails.
 */
@Serializable
internal data class MessageActionDto(
    @SerialName("_id")
    val id: String,
    val type: String,
    val text: String?,
    val uri: String?,
    @SerialName("default")
    val `default`: Boolean?,
    val iconUrl: String?,
    val fallback: String?,
    val payload: String?,
    val metadata: Map<String, @Contextual Any>?,
    val amount: Long?,
    val currency: String?,
    val state: String?,
    val openOnReceive: Boolean?,
    val size: String?
)
