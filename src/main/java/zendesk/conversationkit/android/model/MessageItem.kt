/*
 * Holds one serializable message item: title, actions, size, and optional description, metadata
 * and media fields.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MessageItem(
    val title: String,
    val description: String?,
    val actions: List<MoneyUnits>,
    val size: MessageItemSize,
    val metadata: Map<String, @Contextual Any>?,
    val mediaUrl: String?,
    val mediaType: String?)
