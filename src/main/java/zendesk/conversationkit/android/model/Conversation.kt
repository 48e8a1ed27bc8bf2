/*
 * Holds one conversation's state as an immutable, serializable value: identity, participants,
 * loaded messages and status, with date and metadata fields encoded through contextual
 * serializers.
 */
package zendesk.conversationkit.android.model

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Conversation(
    val id: String,
    val displayName: String?,
    val description: String?,
    val iconUrl: String?,
    val type: ConversationType,
    val isDefault: Boolean,
    val business: List<String>,
    val businessLastRead: @Contextual LocalDateTime?,
    val lastUpdatedAt: Double?,
    val myself: Author?,
    val participants: List<Author>,
    val messages: List<Message>,
    val hasPrevious: Boolean,
    val status: ConversationStatus,
    val metadata: Map<String, @Contextual Any>?,
    val routingStatus: ConversationRoutingStatus = ConversationRoutingStatus.UNKNOWN,
    val createdAt: @Contextual LocalDateTime?
) {
    /**
     * Empty, but lets code declare extension functions on Conversation.Companion.
     */
    companion object {}
}
