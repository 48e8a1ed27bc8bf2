package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/**
 * Data class holding conversations pagination results
 *
 * See [Conversation]
 *
 * @property [conversations] The list of [Conversation] available.
 * @property [hasMore] Whether or not there are more conversations available.
 */
@Serializable
data class ConversationsPagination(
    val conversations: List<Conversation>,
    val hasMore: Boolean
)
